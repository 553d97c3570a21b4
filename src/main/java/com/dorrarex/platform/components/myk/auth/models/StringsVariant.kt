/*
 * Lists three string variants: Default, Petka and WhoCalls.
 */
package com.dorrarex.platform.components.myk.auth.models

enum class StringsVariant {
    Default,
    Petka,
    WhoCalls
}
