/*
 * Captures the arguments of a UiKitProgressSwitch call (public switch state, toggle callback,
 * modifier, enabled flag and colors) and replays them unchanged when invoked as a composable.
 */
package com.dorrarex.platform.components.uikit.compose.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import unnamed.SwitchColors
import unnamed.SwitchState

@Suppress("FunctionNaming")
internal class ControlsInternalUiKitProgressSwitchContent(
    private val switchState: SwitchState,
    private val onToggle: (SwitchState) -> Unit,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val switchColors: SwitchColors
) {
    @Composable
    operator fun invoke() {
        UiKitProgressSwitch(
            switchState = switchState,
            onToggle = onToggle,
            modifier = modifier,
            enabled = enabled,
            switchColors = switchColors
        )
    }
}
