/*
 * Shared click callback for the grid checkboxes; it ignores the value it receives.
 */
package com.dorrarex.platform.components.uikit.compose.widgets

internal object CheckBoxesGridLayoutOnClick : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {}
}
