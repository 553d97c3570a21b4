/*
 * Cancels notification IDs 777 (download progress), 776 and 778 (download results).
 */
package com.dorrarex.platform.components.appupdate.impl.presentation.notification

internal fun AppUpdateNotificationManager.cancel() {
    notificationManager.cancel(777)
    notificationManager.cancel(776)
    notificationManager.cancel(778)
}
