package unnamed

/**
 * Remembers that an update install is pending and, once the app has been replaced, reports the
 * update's success (UpdateResultHandlerImpl).
 */
interface UpdateResultHandler {
    suspend fun setPendingUpdate(isPending: Boolean)

    suspend fun maybeHandleUpdateSuccess()
}
