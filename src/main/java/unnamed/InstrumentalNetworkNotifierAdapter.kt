package unnamed

import com.dorrarex.platform.wrappers.instrumental.network.notifier.InstrumentalNetworkNotifierWrapper

/**
 * Holds the wrapper but declares no overrides of its own.
 */
internal class InstrumentalNetworkNotifierAdapter(
    private val wrapper: InstrumentalNetworkNotifierWrapper,
) : InstrumentalNetworkNotifier
