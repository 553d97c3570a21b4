/*
 * Handles the cancel action from the update notification by dismissing that notification,
 * cancelling the unique APK download work and reporting the cancellation to analytics.
 */
package com.dorrarex.platform.components.appupdate.impl.presentation.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.compose.runtime.internal.StabilityInferred
import androidx.work.WorkManager

import com.dorrarex.platform.components.appupdate.impl.presentation.notification.AppUpdateNotificationManager

import org.kodein.di.android.closestDI
import org.kodein.di.instance

import unnamed.AppEventsSink

@StabilityInferred(parameters = 0)
internal class CancelDownloadReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // A null context or any other action returns without side effects.
        if (context == null || intent?.action != ACTION_CANCEL) {
            return
        }

        val di by closestDI(context)
        val notificationManager by di.instance<AppUpdateNotificationManager>()
        // Notification id 776 is the same one RetryDownloadReceiver dismisses.
        notificationManager.notificationManager
            .cancel(776)
        val analytics by di.instance<AppEventsSink>()
        // Stop the pending or running APK download
        val workManager = WorkManager.getInstance(context)
        // The name must match the one the download work was enqueued under, or nothing is
        // cancelled.
        workManager.cancelUniqueWork("PlatformAppUpdateDownloadWork")
        // Analytics is reported unconditionally, whether or not a download was active.
        analytics.onAppUpdateCancelled()
    }

    companion object {
        const val ACTION_CANCEL = "com.dorrarex.platform.components.appupdate.ACTION_CANCEL"
    }
}
