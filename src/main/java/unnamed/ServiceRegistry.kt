/*
 * Starts each OnceTask among the services at most once, even across repeated start calls.
 */
package unnamed

class ServiceRegistry(services: Set<Any?>) : RegistryContract {
    val services: Set<Any?> = services

    override fun start() {
        services.forEach { if (it is OnceTask && it.started.compareAndSet(false, true)) it.execute() }
    }
}
