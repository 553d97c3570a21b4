/*
 * Adapts a boolean toggle event to the SwitchState callback: checked maps to SwitchStateDefault,
 * unchecked maps to SwitchStateLoading, and the result is passed to onToggle.
 */
package com.dorrarex.platform.components.uikit.compose.widgets

import unnamed.SwitchState
import unnamed.SwitchStateDefault
import unnamed.SwitchStateLoading

@Suppress("FunctionNaming")
internal class ControlsInternalUiKitProgressSwitchToggle(
    private val onToggle: (SwitchState) -> Unit
) {
    operator fun invoke(isChecked: Boolean) {
        onToggle(
            if (isChecked) {
                SwitchStateDefault
            } else {
                SwitchStateLoading
            }
        )
    }
}
