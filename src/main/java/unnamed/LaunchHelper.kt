package unnamed

/** The components' launch log (to the components' logcat tag). */
object LaunchHelper {
    fun log(message: String) = Logger.d(message)
    fun logError(message: String) = Logger.e(message)
}
