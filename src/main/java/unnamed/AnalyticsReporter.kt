package unnamed

import android.os.Bundle
import android.util.Log
import com.dorrarex.analytics.interfaces.AppEvent

/**
 * Reports analytics events. Kind 18, the one the Application installs, stands in for the
 * analytics service, which this build doesn't reach: it writes each event and its parameters to
 * the log.
 */
class AnalyticsReporter(private val kind: Int) {
    /** Kind 2 (AnalyticsInitializer): the event loggers, the default parameters and the executor they log on. */
    @JvmField
    var holder: List<*>? = null
    @JvmField
    var params: Map<*, *>? = null
    @JvmField
    var executor: java.util.concurrent.Executor? = null

    constructor(loggers: List<*>, kind: Int, params: Map<*, *>?, executor: java.util.concurrent.Executor?) : this(kind) {
        holder = loggers
        this.params = params
        this.executor = executor
    }

    fun report(event: AppEvent, bundle: Bundle?) {
        val loggers = holder
        if (loggers == null) {
            Log.i("Analytics", if (bundle == null) event.toString() else "$event $bundle")
            return
        }
        val task = Runnable {
            for (logger in loggers) {
                logger as AbstractEventLogger
                if (!logger.isInitialized || !logger.isEnabled) continue
                if (bundle == null) {
                    logger.logEvent2(event)
                } else {
                    logger.eventSessions[event]?.forEach { logger.logWithBundle(it, bundle) }
                }
            }
        }
        val runner = executor
        if (runner != null) runner.execute(task) else task.run()
    }

    companion object {
        @JvmStatic
        fun report(event: AppEvent) = AppAnalytics.logEvent(event)

        @JvmStatic
        fun reportWithBundle(event: AppEvent, bundle: Bundle?) = AppAnalytics.logEvent(event, bundle)
    }
}
