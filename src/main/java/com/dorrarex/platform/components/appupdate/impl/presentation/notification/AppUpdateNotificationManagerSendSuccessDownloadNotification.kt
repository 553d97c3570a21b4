/*
 * Announces a finished download under ID 778 with an install action. The downloaded file becomes a
 * file URI placed in an explicit broadcast to ApkInstallTriggerReceiver, which the action fires.
 * Tapping the body opens the app's content intent instead. Like the error notifications, it
 * cancels ID 778 first so the post is always fresh.
 */
package com.dorrarex.platform.components.appupdate.impl.presentation.notification

import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import com.dorrarex.platform.components.appupdate.impl.R
import com.dorrarex.platform.components.appupdate.impl.presentation.receiver.ApkInstallTriggerReceiver
import java.io.File
import isAppInForeground

internal fun AppUpdateNotificationManager.sendSuccessDownloadNotification(file: File) {
    notificationManager.cancel(778)
    notificationManager.notify(
        778,
        NotificationCompat.Builder(notificationFactory.context, channelId).apply {
            val titleText =
                notificationFactory
                    .context
                    .getString(R.string.platform__app_update__str_notification_install_title)
            val descriptionText =
                notificationFactory
                    .context
                    .getString(R.string.platform__app_update__str_notification_install_description)
            // Uri.fromFile builds a file-scheme URI from the file's path, which the receiver reads
            // back from the URI_EXTRA extra.
            val installUri = Uri.fromFile(file)
            val installIntent =
                Intent(
                    notificationFactory.context,
                    ApkInstallTriggerReceiver::class.java
                ).setAction(
                    "com.dorrarex.platform.components.appupdate.ACTION_INSTALL"
                ).putExtra(
                    "URI_EXTRA",
                    installUri
                )
            // FLAG_ONE_SHOT lets the install action send its broadcast only once.
            // FLAG_UPDATE_CURRENT swaps the newest file URI into a matching pending intent.
            val installPendingIntent =
                PendingIntent.getBroadcast(
                    notificationFactory.context,
                    0,
                    installIntent,
                    PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or
                        PendingIntent.FLAG_IMMUTABLE
                )
            setContentTitle(titleText)
            setTicker(titleText)
            setContentText(descriptionText)
            setSmallIcon(notificationFactory.notificationIcon)
            setAutoCancel(true)
            priority = NotificationCompat.PRIORITY_HIGH
            setSilent(notificationFactory.context.isAppInForeground())
            setContentIntent(notificationFactory.createContentIntent())
            // Icon 0 leaves the action without an icon, so only its label identifies it.
            addAction(
                0,
                notificationFactory.context.getString(R.string.platform__app_update__str_action_install),
                installPendingIntent
            )
        }.build()
    )
}
