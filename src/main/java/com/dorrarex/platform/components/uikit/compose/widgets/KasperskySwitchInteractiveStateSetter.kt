package com.dorrarex.platform.components.uikit.compose.widgets

import androidx.compose.runtime.MutableState

/**
 * Lambda which is set as the toggle callback of the interactive KasperskySwitch,
 * storing the new checked value
 * @param currentState switch state
 */
internal class KasperskySwitchInteractiveStateSetter (private val currentState: MutableState<Boolean>) : (Boolean) -> Unit {
    override fun invoke(newState: Boolean) {
        // Writing the MutableState recomposes its readers, so the switch redraws showing newState.
        currentState.value = newState
    }
}
