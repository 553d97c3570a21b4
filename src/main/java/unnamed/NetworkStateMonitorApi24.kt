package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

/**
 * The network monitor from API 24 (Android N) on: on top of NetworkStateMonitor's receivers and
 * lifecycle checks (whose connectivity broadcast stops at API 28), a default-network callback
 * re-reads the state on the main thread whenever the default network changes.
 */
class NetworkStateMonitorApi24(
    context: Context,
    listeners: Set<HttpListener?>?
) : NetworkStateMonitor(context, listeners) {

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) = refresh()

        override fun onLost(network: Network) = refresh()

        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) = refresh()
    }

    override fun execute() {
        super.execute()
        (appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            .registerDefaultNetworkCallback(networkCallback)
    }

    private fun refresh() {
        mainHandler.post(updateStateRunnable)
    }
}
