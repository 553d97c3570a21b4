/*
 * Renders a UiKitProgressSwitch in its default state inside UiKitTheme, with a toggle handler that
 * does nothing, so the switch can be shown without any surrounding state.
 */
package com.dorrarex.platform.components.uikit.compose.widgets

import androidx.compose.runtime.Composable

import com.dorrarex.platform.components.uikit.compose.theme.UiKitTheme

import unnamed.SwitchStateDefault

@Suppress("FunctionNaming")
internal class ControlsInternalProgressSwitchPreview1 {
    @Composable
    operator fun invoke() {
        UiKitTheme {
            UiKitProgressSwitch(
                switchState = SwitchStateDefault,
                onToggle = {}
            )
        }
    }
}
