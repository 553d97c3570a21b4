package com.dorrarex.platform.components.appupdate.impl.presentation.util

import android.content.BroadcastReceiver
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Runs [action] on [dispatcher] while keeping the broadcast alive; the pending result is
 * finished and the scope cancelled once the action completes or fails.
 */
fun BroadcastReceiver.goAsync(
    dispatcher: CoroutineDispatcher,
    onError: (Throwable) -> Unit,
    action: suspend CoroutineScope.() -> Unit,
) {
    // SupervisorJob plus the handler route a failure in action to onError instead of letting it
    // propagate out of the scope.
    val scope = CoroutineScope(
        dispatcher + SupervisorJob() + CoroutineExceptionHandler { _, throwable -> onError(throwable) }
    )
    // Taken before launching, so the broadcast stays alive after onReceive returns; finish in the
    // finally block releases it even on failure or cancellation.
    val pendingResult = this.goAsync()

    scope.launch {
        try {
            action()
        } finally {
            scope.cancel()
            pendingResult.finish()
        }
    }
}
