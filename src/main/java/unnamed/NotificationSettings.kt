/*
 * Binds TypeReference2 to AppUpdateNotificationManager; the Int constructor discards its argument.
 */
package unnamed

import com.dorrarex.platform.components.appupdate.impl.presentation.notification.AppUpdateNotificationManager

class NotificationSettings() : TypeReference2<AppUpdateNotificationManager>() {
    constructor(marker: Int) : this()
}
