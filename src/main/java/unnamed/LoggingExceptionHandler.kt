package unnamed

import android.util.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * The key is passed in, so this handler can be registered under any context key.
 */
internal class LoggingExceptionHandler(
    key: CoroutineContext.Key<*>,
    private val mode: Int
) : AbstractCoroutineContextElement(key), ExceptionHandlerElement {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Mode 0 sends the full stack trace to the log. Any other value prints it to stderr.
        when (mode) {
            0 -> Logger.log(
                "applicationCoroutineScope() exception: \n" +
                    Log.getStackTraceString(exception)
            )
            else -> exception.printStackTrace()
        }
    }
}
