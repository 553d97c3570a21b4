/*
 * A file-private object whose invoke does nothing when it is called.
 */
package com.dorrarex.platform.components.uikit.compose.widgets

private object KasperskyButtonStyleExampleAction3 : () -> Unit {
    override fun invoke() {}
}
