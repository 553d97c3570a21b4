/*
 * Posts or refreshes the ongoing download-progress notification under ID 777, or removes it when
 * isEnabled is false. Each call rebuilds the whole notification from localized strings. It shows
 * bytes read and total size formatted for display, a percentage bar, and a cancel action that
 * broadcasts to CancelDownloadReceiver. Because the ID stays the same, repeated calls update one
 * notification in place rather than stacking new ones.
 */
package com.dorrarex.platform.components.appupdate.impl.presentation.notification

import android.app.PendingIntent
import android.content.Intent
import android.text.format.Formatter
import androidx.core.app.NotificationCompat
import com.dorrarex.platform.components.appupdate.impl.R
import com.dorrarex.platform.components.appupdate.impl.presentation.receiver.CancelDownloadReceiver

internal fun AppUpdateNotificationManager.sendDownloadNotification(
    bytesRead: Long,
    totalSize: Long,
) {
    if (isEnabled) {
        notificationManager.notify(
            777,
            NotificationCompat.Builder(notificationFactory.context, channelId).apply {
                val titleText =
                    notificationFactory
                        .context
                        .getString(R.string.platform__app_update__str_download_title)
                val descriptionText =
                    notificationFactory
                        .context
                        .getString(
                            R.string.platform__app_update__str_download_progress,
                            Formatter.formatFileSize(
                                notificationFactory.context,
                                bytesRead
                            ),
                            Formatter.formatFileSize(
                                notificationFactory.context,
                                totalSize
                            ),
                        )
                val cancelText =
                    notificationFactory
                        .context
                        .getString(R.string.platform__app_update__str_action_cancel)
                val cancelIntent =
                    Intent(
                        notificationFactory.context,
                        CancelDownloadReceiver::class.java
                    ).setAction(
                        "com.dorrarex.platform.components.appupdate.ACTION_CANCEL"
                    )
                // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent across every
                // progress update, and FLAG_IMMUTABLE keeps the holder from filling in or changing
                // the intent.
                val cancelPendingIntent =
                    PendingIntent.getBroadcast(
                        notificationFactory.context,
                        0,
                        cancelIntent,
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    )
                setContentTitle(titleText)
                setTicker(titleText)
                setContentText(descriptionText)
                setSmallIcon(notificationFactory.notificationIcon)
                // Progress is scaled to 0..100. For example, with 512 of 2048 bytes read,
                // 512*100/2048 gives 25. Multiplying before dividing keeps whole-percent precision
                // in Long arithmetic.
                setProgress(100, (bytesRead * 100 / totalSize).toInt(), false)
                priority = NotificationCompat.PRIORITY_HIGH
                // Ongoing plus silent keeps the notification pinned without sounding on every
                // progress update.
                setOngoing(true)
                setSilent(true)
                addAction(
                    R.drawable.platform_app_update_cancel_icon,
                    cancelText,
                    cancelPendingIntent
                )
            }.build()
        )
    } else {
        // When disabled, any progress notification already shown is withdrawn rather than left
        // stale.
        notificationManager.cancel(777)
    }
}
