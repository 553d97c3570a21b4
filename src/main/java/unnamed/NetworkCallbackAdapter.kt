package unnamed

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import com.dorrarex.platform.components.common.network.models.NetworkState

/**
 * raw sets both the behaviour and what kit must be: NetworkStateMonitor2 for 0,
 * NetworkStateMonitor3 for 1. Other values never read kit.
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
            else -> {
                // Network callbacks arrive off the main thread, so the state change is posted to
                // the main handler.
                val task = OnlineStateTask(this, true, 1)
                MainHandler.get().post(task)
            }
        }
    }

    /**
     * Only modes 0 and 2 react to a lost network.
     */
    override fun onLost(network: Network) {
        when (raw) {
            0 -> (kit as NetworkStateMonitor2).updateState(NetworkState.Disconnected, false)
            2 -> {
                val task = OnlineStateTask(this, false, 1)
                MainHandler.get().post(task)
            }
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
