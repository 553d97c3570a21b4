/*
 * Captures a switch's on state, toggle callback and enabled flag, and draws
 * SwitchComponents.Switch with them on each invocation, just as ContentWithSwitchLambda3 does.
 */
package com.dorrarex.platform.components.uikit.compose.widgets

import androidx.compose.runtime.Composable

internal class ContentWithSwitchLambda5(
    private val isOn: Boolean,
    private val onSwitchToggled: (Boolean) -> Unit,
    private val enabled: Boolean
) {
    @Composable
    operator fun invoke() = SwitchComponents.Switch(isOn, onSwitchToggled, enabled = enabled)
}
