/*
 * Holds a checkbox's state, click callback and enabled flag, and passes them by name to
 * UiKitCheckBox when invoked in a composition.
 */
package com.dorrarex.platform.components.uikit.compose.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.state.ToggleableState

private class CheckBoxContent(
    private val state: ToggleableState,
    private val onClick: (Boolean) -> Unit,
    private val enabled: Boolean,
) {

    @Composable
    operator fun invoke() {
        UiKitCheckBox(
            state = state,
            onClick = onClick,
            enabled = enabled
        )
    }
}
