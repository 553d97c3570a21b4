/*
 * Publishes the held activity on ActivityEventBus.startSubject each time it is invoked, for
 * subscribers waiting on it.
 */
package com.dorrarex.iap.data.activity

import android.app.Activity
import unnamed.ActivityEventBus

internal class ReportActivityStarted(private val activity: Activity) : () -> Unit {
    override fun invoke() {
        ActivityEventBus.startSubject.onNext(activity)
    }
}
