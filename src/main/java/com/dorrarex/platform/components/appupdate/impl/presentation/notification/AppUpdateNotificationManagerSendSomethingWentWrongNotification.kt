/*
 * Posts a generic download-failure notification under ID 778, replacing any earlier result posted
 * there. It has no action; a tap opens the app's content intent and then dismisses the
 * notification.
 */
package com.dorrarex.platform.components.appupdate.impl.presentation.notification

import androidx.core.app.NotificationCompat
import com.dorrarex.platform.components.appupdate.impl.R
import isAppInForeground

internal fun AppUpdateNotificationManager.sendSomethingWentWrongNotification() {
    notificationManager.cancel(778)
    notificationManager.notify(
        778,
        NotificationCompat.Builder(notificationFactory.context, channelId).apply {
            val titleText =
                notificationFactory
                    .context
                    .getString(R.string.platform__app_update__str_notification_download_failed_title)
            val descriptionText =
                notificationFactory
                    .context
                    .getString(R.string.platform__app_update__str_notification_download_failed_description)
            setContentTitle(titleText)
            setTicker(titleText)
            setContentText(descriptionText)
            setSmallIcon(notificationFactory.notificationIcon)
            setContentIntent(notificationFactory.createContentIntent())
            setAutoCancel(true)
            // On Android versions before notification channels, high priority can show it as a
            // heads-up; newer versions take importance from channelId.
            priority = NotificationCompat.PRIORITY_HIGH
            setSilent(notificationFactory.context.isAppInForeground())
        }.build()
    )
}
