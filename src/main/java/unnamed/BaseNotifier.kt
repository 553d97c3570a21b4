package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper

/**
 * Each field is resolved once, through ServiceLocator2, when a subclass instance is constructed.
 */
abstract class BaseNotifier(
    @JvmField
    val requestCode: Int,
    @JvmField
    val notificationId: Int
) {
    @JvmField
    val context: Context = ServiceLocator2.provideContext().context
    @JvmField
    val notificationManager: NotificationManager = ((ServiceLocator2.getAppComponent() as AppComponent3).notificationManager).get() as NotificationManager
    @JvmField
    val appInfoProvider: AppInfoProvider = (ServiceLocator2.getAppComponent() as AppComponent3).appInfoProvider.get() as AppInfoProvider
    /**
     * Lets subclasses post work to the main thread.
     */
    @JvmField
    val mainHandler: Handler = Handler(Looper.getMainLooper())
}
