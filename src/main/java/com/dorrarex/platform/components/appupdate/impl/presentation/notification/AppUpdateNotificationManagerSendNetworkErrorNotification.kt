/*
 * Posts a connection-error notification under ID 778 with a retry action. The download parameters
 * in the work input Data are copied into the retry broadcast. RetryDownloadReceiver therefore gets
 * the same URL, checksum and resume flag that the failed run had. Tapping the body opens the app's
 * content intent instead.
 */
package com.dorrarex.platform.components.appupdate.impl.presentation.notification

import android.app.PendingIntent
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.work.Data
import com.dorrarex.platform.components.appupdate.impl.R
import com.dorrarex.platform.components.appupdate.impl.presentation.receiver.RetryDownloadReceiver
import isAppInForeground

internal fun AppUpdateNotificationManager.sendNetworkErrorNotification(inputData: Data) {
    // Cancelling first makes this post replace, rather than update, the previous result
    // notification under ID 778.
    notificationManager.cancel(778)
    notificationManager.notify(
        778,
        NotificationCompat.Builder(notificationFactory.context, channelId).apply {
            val titleText =
                notificationFactory
                    .context
                    .getString(R.string.platform__app_update__str_notification_error_no_connection_title)
            val descriptionText =
                notificationFactory
                    .context
                    .getString(R.string.platform__app_update__str_notification_error_no_connection_description)
            val retryText =
                notificationFactory
                    .context
                    .getString(R.string.platform__app_update__str_download_retry)
            // Missing keys fall back to an empty string or false, so the retry intent always
            // carries all three extras.
            val apkUrl = inputData.getString("APK_URL").orEmpty()
            val apkSha256 = inputData.getString("ARG_APK_SHA256").orEmpty()
            val retry = inputData.getBoolean("ARG_RESUME_DOWNLOAD", false)
            val retryIntent =
                Intent(
                    notificationFactory.context,
                    RetryDownloadReceiver::class.java
                ).setAction(
                    "com.dorrarex.platform.components.appupdate.ACTION_RETRY"
                ).putExtra("APK_URL", apkUrl)
                    .putExtra("ARG_APK_SHA256", apkSha256)
                    .putExtra("ARG_RESUME_DOWNLOAD", retry)
            // FLAG_UPDATE_CURRENT overwrites the extras of an existing matching pending intent for
            // this receiver, so the action carries the most recent failure's parameters.
            val retryPendingIntent =
                PendingIntent.getBroadcast(
                    notificationFactory.context,
                    0,
                    retryIntent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            setContentTitle(titleText)
            setTicker(titleText)
            setContentText(descriptionText)
            setSmallIcon(notificationFactory.notificationIcon)
            setAutoCancel(true)
            setSilent(notificationFactory.context.isAppInForeground())
            setContentIntent(notificationFactory.createContentIntent())
            addAction(R.drawable.platform_app_update_refresh_icon, retryText, retryPendingIntent)
        }.build()
    )
}
