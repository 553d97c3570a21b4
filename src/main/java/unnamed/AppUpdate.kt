package unnamed

import com.dorrarex.platform.components.appupdate.api.AppUpdateState
import com.dorrarex.platform.components.appupdate.impl.presentation.notification.AppUpdateNotificationManager
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The app-update component the DI module binds (AppUpdateImpl): its notification manager and the
 * flow of update states it reports, and the start of its app-store updates.
 */
internal interface AppUpdate {
    val notificationManager: AppUpdateNotificationManager

    val eventFlow: MutableSharedFlow<AppUpdateState>

    /** Starts following the app stores' update events (the update-available notification). */
    fun registerAvailableAppStore()
}
