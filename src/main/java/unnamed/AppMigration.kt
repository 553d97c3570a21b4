package unnamed

/**
 * Merged provider lambdas of the app's DI wiring (SwitchingProvider3): each kind hands on the
 * value it was built with, typed as the provider its caller takes.
 */
class AppMigration<T>(private val value: Any?, private val kind: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        // 18: the locator, 19: the tracer, 20: the environment, 21: the auth configuration.
        18, 19, 20, 21 -> value as T
        // 22: the hardware id hash preselected through the security app's service (RssManager);
        // nothing in the app asks that service for one, so none is preselected and it is computed.
        22 -> null as T
        else -> throw IllegalArgumentException("kind $kind")
    }
}
