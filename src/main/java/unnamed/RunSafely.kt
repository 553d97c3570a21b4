@file:JvmName("RunSafely")

package unnamed

/**
 * Runs [block] for a system callback, which must not throw. When the app can't serve it (its
 * parts aren't set up: an IllegalStateException, or an UninitializedPropertyAccessException)
 * [onUnavailable] runs; any other failure goes to [onError].
 */
inline fun runSafely(block: () -> Unit, onUnavailable: () -> Unit, onError: () -> Unit) {
    try {
        block()
    } catch (e: IllegalStateException) {
        onUnavailable()
    } catch (e: UninitializedPropertyAccessException) {
        onUnavailable()
    } catch (e: RuntimeException) {
        onError()
    }
}

/** Leaves a failure as it is. */
fun ignore() = Unit
