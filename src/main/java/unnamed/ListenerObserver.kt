package unnamed

/**
 * A step RemoteServiceManager runs on the main thread for each of its registered listeners
 * (ActionRunnable2 kind 10), such as telling each client that a service connection changed.
 */
fun interface ListenerObserver {
    fun observe(listener: Any?)
}
