package unnamed

/** Blocks until the native environment (its libraries) is ready; called before any native locator call. */
fun interface NativeEnvironmentReadyGate {
    fun ensureInitialized()
}
