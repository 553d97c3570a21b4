/*
 * A private no-op object of type () -> Unit, visible only in this file.
 */
package com.dorrarex.platform.components.uikit.compose.widgets

private object KasperskyButtonStyleExampleAction1 : () -> Unit {
    override fun invoke() {}
}
