package unnamed

/**
 * Exposes the wrapped service as a NetworkAware without adding any behaviour.
 */
class NetworkServiceHolder(val networkService: NetworkAwareBase) : NetworkAware
