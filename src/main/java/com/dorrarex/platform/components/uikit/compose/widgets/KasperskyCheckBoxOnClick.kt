/*
 * Turns a no-argument click into a call to the Boolean callback, which gets true only when the
 * captured state is Off; On and Indeterminate both give false.
 */
package com.dorrarex.platform.components.uikit.compose.widgets

import androidx.compose.ui.state.ToggleableState

private class KasperskyCheckBoxOnClick(
    private val onClick: (Boolean) -> Unit,
    private val state: ToggleableState
) : () -> Unit {
    override fun invoke() {
        onClick(state == ToggleableState.Off)
    }
}
