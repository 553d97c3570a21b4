/*
 * An uncaught-exception handler that first unregisters the monitor's network callback, if one is
 * set, then hands the exception to the previous default handler.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager

internal class NetworkUnregisteringExceptionHandler(
    private val networkMonitor: NetworkStateMonitor2,
    private val defaultUncaughtExceptionHandler: Thread.UncaughtExceptionHandler
) : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(t: Thread, e: Throwable) {
        // The field is cleared inside the lock, so a second pass through here finds null and skips
        // unregistering.
        synchronized(networkMonitor) {
            networkMonitor.networkCallback?.also {
                val cm =
                    networkMonitor.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                cm.unregisterNetworkCallback(it)
                networkMonitor.networkCallback = null
            }
        }
        defaultUncaughtExceptionHandler.uncaughtException(t, e)
    }
}
