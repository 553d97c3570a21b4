package unnamed

/**
 * Passes the providers map unchanged to ViewModelFactory and adds nothing of its own.
 */
class ProviderMapFactory(providers: Map<*, *>) : ViewModelFactory(providers)
