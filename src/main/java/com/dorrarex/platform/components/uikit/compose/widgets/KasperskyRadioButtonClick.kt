/*
 * Turns a click into a call of onClick with the inverse of selected, so each click asks for the
 * opposite state.
 */
package com.dorrarex.platform.components.uikit.compose.widgets

private class KasperskyRadioButtonClick(
    private val onClick: (Boolean) -> Unit,
    private val selected: Boolean,
) : () -> Unit {
    override fun invoke() {
        onClick(!selected)
    }
}
