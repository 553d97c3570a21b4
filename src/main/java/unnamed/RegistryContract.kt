package unnamed

/** The registry of the components' background services (the DI container's OnceTask set). */
interface RegistryContract {
    /** Runs each service's execute once; later calls skip the services already started. */
    fun start()
}
