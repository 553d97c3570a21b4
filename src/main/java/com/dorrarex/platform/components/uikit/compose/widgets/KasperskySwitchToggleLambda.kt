package com.dorrarex.platform.components.uikit.compose.widgets

import unnamed.SwitchState
import unnamed.SwitchStateDefault

/**
 * Compose Switch toggle lambda
 * @param onSwitchToggled callback receiving whether the new state is SwitchStateDefault
 */
internal class KasperskySwitchToggleLambda(private val onSwitchToggled: (isToggled: Boolean) -> Unit) : (SwitchState) -> Unit {
    /**
     * Equality decides: any state not equal to SwitchStateDefault, loading included, reports
     * false.
     */
    override fun invoke(state: SwitchState) {
        onSwitchToggled(state == SwitchStateDefault)
    }
}
