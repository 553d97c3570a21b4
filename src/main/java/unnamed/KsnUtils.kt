package unnamed

/**
 * Names shared by the KSN statistics code: TAG, the log tag of its job handlers
 * (OnJobStartIgnoreHandler).
 */
object KsnUtils {
    const val TAG = "KsnUtils"
}
