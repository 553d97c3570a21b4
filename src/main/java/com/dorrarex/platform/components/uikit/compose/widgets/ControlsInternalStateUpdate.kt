package com.dorrarex.platform.components.uikit.compose.widgets

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import unnamed.ControlState
import unnamed.PendingControlState

// Shows the pending form of the new state for five seconds before settling on it.
private suspend fun updateControlsInternalState(
    newState: ControlState,
    state: MutableState<ControlState>
) {
    state.value = PendingControlState(newState)
    // If the calling coroutine is cancelled during this wait, state keeps the pending value.
    delay(5000)
    state.value = newState
}
