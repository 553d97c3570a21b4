/*
 * Captures a switch's on state, toggle callback and enabled flag, and draws
 * SwitchComponents.Switch with them each time it is invoked.
 */
package com.dorrarex.platform.components.uikit.compose.widgets

import androidx.compose.runtime.Composable

internal class ContentWithSwitchLambda3(
    private val isOn: Boolean,
    private val onSwitchToggled: (Boolean) -> Unit,
    private val enabled: Boolean
) {
    @Composable
    operator fun invoke() = SwitchComponents.Switch(isOn, onSwitchToggled, enabled = enabled)
}
