package unnamed

import com.dorrarex.platform.wrappers.instrumental.network.notifier.InstrumentalNetworkNotifierWrapper
import unnamed.HttpListener as InstrumentalNetworkNotifier

/**
 * Holds the wrapper but declares no overrides of its own; NetworkStateMonitor reads it.
 */
internal class InstrumentalNetworkNotifierAdapter(
    val wrapper: InstrumentalNetworkNotifierWrapper,
) : InstrumentalNetworkNotifier
