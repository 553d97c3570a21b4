/*
 * Lists the string set variants that CommonUiConnectionModule binds into DI.
 */
package com.dorrarex.platform.components.common.ui.config

enum class StringsVariant {
    Default,
    Petka,
    WhoCalls,
}
