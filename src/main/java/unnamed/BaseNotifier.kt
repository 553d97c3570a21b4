/*
 * Base for notifiers that hold a request code and a notification id, and that at construction pull
 * the app context and the notification channel helper from the main AppComponent.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper

abstract class BaseNotifier(
    @JvmField
    val requestCode: Int,
    @JvmField
    val notificationId: Int
) {
    @JvmField
    val context: Context = (DependencyProvider.main() as AppComponent).context
    @JvmField
    val notificationManager: NotificationChannelHelper = (DependencyProvider.main() as AppComponent).provider6.get() as NotificationChannelHelper
    @JvmField
    val appInfoProvider: AppInfoProvider = AppInfoProvider(context)
    /**
     * Runnables posted here run on the main thread, whichever thread built the notifier.
     */
    @JvmField
    val mainHandler: Handler = Handler(Looper.getMainLooper())
}
