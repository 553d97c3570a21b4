package com.dorrarex.passwordmanager.mainscreen.view

import android.util.Log
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs [action] in [scope] and hands its result (null if it failed) to [onResult] on the main thread.
 */
internal fun <T> View.async(
    scope: CoroutineScope,
    action: suspend () -> T,
    onResult: View.(T?) -> Unit,
) {
    scope.launch {
        // Any exception turns into a null result, so onResult cannot tell a failure from a null
        // value.
        val result = try {
            action()
        } catch (e: Exception) {
            null
        }

        // Skips the callback once the scope has been cancelled.
        if (isActive) {
            try {
                withContext(Dispatchers.Main) {
                    onResult(result)
                }
            } catch (e: Exception) {
                Log.e("View.async", "onResult failed", e)
            }
        }
        removeOnAttachStateChangeListener(null)
    }
}
