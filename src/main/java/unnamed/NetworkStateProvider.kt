package unnamed

import com.dorrarex.platform.components.common.network.models.NetworkState
import kotlinx.coroutines.flow.StateFlow

/** The current network state, as the update sheet and the SSO sign-in read it (networkState.value). */
interface NetworkStateProvider {
    val networkState: StateFlow<NetworkState>
}
