/*
 * Error handler that releases the ActivityEventBus only when the callback has no results pending.
 */
package com.dorrarex.iap.data.activity

import unnamed.ActivityEventBus

internal class FinishInvisibleActivityOnError(private val callback: ActivityResultCallback) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // Other handlers lock the same object, so checking the count and releasing happen as one
        // step.
        synchronized(ActivityEventBus) {
            if (callback.pendingCount.get() == 0) {
                ActivityEventBus.release()
            }
        }
    }
}
