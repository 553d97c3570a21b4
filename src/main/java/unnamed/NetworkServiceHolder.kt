package unnamed

import com.dorrarex.platform.components.common.network.models.NetworkState
import kotlinx.coroutines.flow.StateFlow

/**
 * Exposes the wrapped service as a NetworkAware, and the network state monitor's current state as
 * the NetworkStateProvider (ComponentsCommonNetworkDiConnectionModule binds it over the monitor).
 */
class NetworkServiceHolder(val networkService: NetworkStateMonitor) : NetworkAware, NetworkStateProvider {
    override val networkState: StateFlow<NetworkState>
        get() = networkService.stateFlow
}
