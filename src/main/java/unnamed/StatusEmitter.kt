package unnamed

/**
 * Receives a status update, such as the first sync's outcome reported by [SyncResultListener].
 */
interface StatusEmitter<T> {
    fun updateStatus(status: T)
}
