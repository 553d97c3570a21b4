package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.dorrarex.platform.components.common.network.models.NetworkState

/**
 * The network monitor from API 24 (Android N) on: on top of NetworkStateMonitor's receivers and
 * lifecycle checks (whose connectivity broadcast stops at API 28), a default-network callback
 * (NetworkCallbackAdapter kind 0) reports each change of the default network.
 */
class NetworkStateMonitorApi24(
    context: Context,
    listeners: Set<HttpListener?>?
) : NetworkStateMonitor(context, listeners) {

    /** The context the callback asks for the connectivity service. */
    val receiverService: Context
        get() = appContext

    private val networkCallback = NetworkCallbackAdapter(this, 0)

    override fun execute() {
        super.execute()
        (appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            .registerDefaultNetworkCallback(networkCallback)
    }

    /**
     * The default network's capabilities, or null when the system no longer knows the network.
     * Wi-Fi and Ethernet count as ConnectedWIFI and any other transport as ConnectedMobile, as in
     * queryNetworkState.
     */
    fun updateNetworkState(capabilities: NetworkCapabilities?) {
        val state = when {
            capabilities == null -> NetworkState.Disconnected
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> NetworkState.ConnectedWIFI
            else -> NetworkState.ConnectedMobile
        }
        updateState(state, false)
    }

    /** Tells the listeners about the state (see notifyState). */
    fun updateState(state: NetworkState, force: Boolean) {
        notifyState(state, force)
    }
}
