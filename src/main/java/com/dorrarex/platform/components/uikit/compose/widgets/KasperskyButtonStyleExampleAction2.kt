/*
 * A no-op () -> Unit object that is private to this file.
 */
package com.dorrarex.platform.components.uikit.compose.widgets

private object KasperskyButtonStyleExampleAction2 : () -> Unit {
    override fun invoke() {}
}
