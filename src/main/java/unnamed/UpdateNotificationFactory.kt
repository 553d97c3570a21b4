package unnamed

import com.dorrarex.platform.components.appupdate.impl.presentation.notification.AppUpdateNotificationManager

/**
 * TypeReference2 subclass typed to AppUpdateNotificationManager; the Int constructor ignores its
 * argument.
 */
class UpdateNotificationFactory() :
    TypeReference2<AppUpdateNotificationManager>() {
    constructor(i: Int) : this()
}
