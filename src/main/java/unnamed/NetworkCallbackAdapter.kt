package unnamed

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import com.dorrarex.platform.components.common.network.models.NetworkState
import unnamed.NetworkStateMonitorApi24 as NetworkStateMonitor2

/**
 * raw sets both the behaviour and what kit must be: NetworkStateMonitor2 (the API 24 monitor) for 0,
 * NetworkStateMonitor3 for 1. R8's copy of Glide's connectivity callback (raw 2) is dropped: Glide
 * is on the class path.
 */
class NetworkCallbackAdapter(val kit: Any?, val raw: Int) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        when (raw) {
            0 -> {
                val netw = kit as NetworkStateMonitor2
                // getNetworkCapabilities can return null for a network the system no longer knows.
                val systemService = netw.receiverService.getSystemService("connectivity")
                netw.updateNetworkState((systemService as ConnectivityManager).getNetworkCapabilities(network))
            }
            1 -> (kit as NetworkStateMonitor3).dispatchState()
        }
    }

    /**
     * Only mode 0 reacts to a lost network.
     */
    override fun onLost(network: Network) {
        when (raw) {
            0 -> (kit as NetworkStateMonitor2).updateState(NetworkState.Disconnected, false)
            else -> super.onLost(network)
        }
    }

    override fun onCapabilitiesChanged(
        network: Network,
        networkCapabilities: NetworkCapabilities
    ) = when(raw) {
        // Only mode 0 tracks changes in capabilities.
        0 -> (kit as NetworkStateMonitor2).updateNetworkState(networkCapabilities)
        else -> super.onCapabilitiesChanged(network, networkCapabilities)
    }
}
