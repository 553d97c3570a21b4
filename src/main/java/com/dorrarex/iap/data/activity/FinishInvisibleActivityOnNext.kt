/*
 * Success handler that, once the callback has no results pending, finishes the given activity and
 * releases the ActivityEventBus.
 */
package com.dorrarex.iap.data.activity

import android.app.Activity
import unnamed.ActivityEventBus

internal class FinishInvisibleActivityOnNext(private val callback: ActivityResultCallback) : (Activity?) -> Unit {
    override fun invoke(activity: Activity?) {
        synchronized(ActivityEventBus) {
            // With results still pending, nothing is finished or released.
            if (callback.pendingCount.get() == 0) {
                // A null or already finishing activity is skipped, but the bus is still released.
                if (activity != null && !activity.isFinishing) {
                    activity.finish()
                }
                ActivityEventBus.release()
            }
        }
    }
}
