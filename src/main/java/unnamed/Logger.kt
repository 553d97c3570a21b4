package unnamed

import android.util.Log

/**
 * The components' log: every message goes to logcat under one tag.
 */
object Logger {
    private const val TAG = "Components"

    fun d(message: String) { Log.d(TAG, message) }
    fun debug(message: String) = d(message)
    fun debug(message: () -> String) = d(message())
    fun info(message: () -> String) = i(message())
    fun warn(message: () -> String) = w(message())
    fun log(message: String) = d(message)
    fun log(message: String, error: Throwable) { Log.d(TAG, message, error) }

    fun i(message: String) { Log.i(TAG, message) }
    fun info(message: String) = i(message)
    fun logInfo(message: String) = i(message)

    fun w(message: String) { Log.w(TAG, message) }
    fun warn(message: String) = w(message)
    fun warning(message: String) = w(message)

    fun e(message: String) { Log.e(TAG, message) }
    fun error(message: String) = e(message)
    fun logError(message: String) = e(message)

    fun printStackTrace(error: Throwable) { Log.e(TAG, error.message, error) }
}
