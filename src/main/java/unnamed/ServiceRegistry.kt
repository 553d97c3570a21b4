package unnamed

/**
 * Keeps the set as given, so entries may be null.
 */
class ServiceRegistry(services: Set<Any?>) : RegistryContract {
    val services: Set<Any?> = services
}
