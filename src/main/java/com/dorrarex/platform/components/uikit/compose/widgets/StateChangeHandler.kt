/*
 * Acts as a callback that stores each received snackbar event in the shared MutableState from a
 * newly launched coroutine in the given scope.
 */
package com.dorrarex.platform.components.uikit.compose.widgets

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.SnackbarEvent

class StateChangeHandler(
    private val scope: CoroutineScope,
    private val state: MutableState<SnackbarEvent>,
    private val kind: Int
) : (SnackbarEvent) -> Unit {
    override fun invoke(newState: SnackbarEvent) {
        // Both branches launch the same assignment, so kind does not change the outcome.
        when (kind) {
            0 -> scope.launch {
                state.value = newState
            }

            else -> scope.launch {
                state.value = newState
            }
        }
    }
}
