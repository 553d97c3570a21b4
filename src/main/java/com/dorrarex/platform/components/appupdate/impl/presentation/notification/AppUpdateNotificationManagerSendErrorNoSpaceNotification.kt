/*
 * Shows an error notification built from the no-space string resources under ID 778. Tapping it
 * opens the app's content intent and dismisses it.
 */
package com.dorrarex.platform.components.appupdate.impl.presentation.notification

import androidx.core.app.NotificationCompat
import com.dorrarex.platform.components.appupdate.impl.R
import isAppInForeground

internal fun AppUpdateNotificationManager.sendErrorNoSpaceNotification() {
    // Cancelling ID 778 first makes this a fresh post, not an in-place update of whichever result
    // notification held that ID.
    notificationManager.cancel(778)
    notificationManager.notify(
        778,
        NotificationCompat.Builder(notificationFactory.context, channelId).apply {
            val titleText =
                notificationFactory
                    .context
                    .getString(R.string.platform__app_update__str_notification_error_no_space_title)
            val descriptionText =
                notificationFactory
                    .context
                    .getString(R.string.platform__app_update__str_notification_error_no_space_description)
            setContentTitle(titleText)
            setTicker(titleText)
            setContentText(descriptionText)
            setSmallIcon(notificationFactory.notificationIcon)
            setAutoCancel(true)
            // Sound plays only when the app is in the background; in the foreground the
            // notification arrives silently.
            setSilent(notificationFactory.context.isAppInForeground())
            setContentIntent(notificationFactory.createContentIntent())
        }.build()
    )
}
