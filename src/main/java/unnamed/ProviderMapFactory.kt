package unnamed

/**
 * Passes the providers map unchanged to ProviderFactory and adds nothing of its own.
 */
class ProviderMapFactory(providers: Map<*, *>) : ProviderFactory(providers)
