/*
 * Handles the retry action from the update notification by dismissing it and re-enqueuing the APK
 * download through DownloadApkWorker with the URL, SHA-256 and resume flag carried as intent
 * extras.
 */
package com.dorrarex.platform.components.appupdate.impl.presentation.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.compose.runtime.internal.StabilityInferred
import androidx.work.WorkManager

import com.dorrarex.platform.components.appupdate.impl.presentation.notification.AppUpdateNotificationManager
import com.dorrarex.platform.components.appupdate.impl.presentation.work.DownloadApkWorker

import org.kodein.di.android.closestDI
import org.kodein.di.instance

@StabilityInferred(parameters = 0)
internal class RetryDownloadReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // A null context or intent, or any other action, returns before any work is touched.
        if (context == null || intent == null || intent.action != ACTION_RETRY) {
            return
        }

        val di by closestDI(context)
        val notificationManager by di.instance<AppUpdateNotificationManager>()
        // Id 776 matches the notification that CancelDownloadReceiver dismisses.
        notificationManager.notificationManager
            .cancel(776)

        // Missing extras are not rejected: the URL and hash fall back to empty strings and are
        // passed to the worker as they are.
        val url = intent.getStringExtra(APK_URL) ?: ""
        val sha256 = intent.getStringExtra(ARG_APK_SHA256) ?: ""
        val resumeDownload = intent.getBooleanExtra(ARG_RESUME_DOWNLOAD, false)
        DownloadApkWorker.enqueueDownloadWork(
            WorkManager.getInstance(context),
            url,
            sha256,
            resumeDownload
        )
    }

    companion object {
        /**
         * The sender's intent must use these action and extra keys, because onReceive reads them
         * by exactly these strings.
         */
        const val ACTION_RETRY = "com.dorrarex.platform.components.appupdate.ACTION_RETRY"
        const val APK_URL = "APK_URL"
        const val ARG_APK_SHA256 = "ARG_APK_SHA256"
        const val ARG_RESUME_DOWNLOAD = "ARG_RESUME_DOWNLOAD"
    }
}
