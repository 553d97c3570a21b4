package com.dorrarex.platform.components.uikit.compose.widgets

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import unnamed.ControlState
import unnamed.PendingControlState

// Shows the pending form of the new state for five seconds before settling on it.
private suspend fun updateControlsState(
    newState: ControlState,
    state: MutableState<ControlState>
) {
    // Observers of state see PendingControlState wrapping newState before newState itself is
    // written.
    state.value = PendingControlState(newState)
    delay(5000)
    state.value = newState
}
