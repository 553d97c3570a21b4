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
    fun report(event: AppEvent, bundle: Bundle?) {
        Log.i("Analytics", if (bundle == null) event.toString() else "$event $bundle")
    }

    companion object {
        @JvmStatic
        fun report(event: AppEvent) = AppAnalytics.logEvent(event)

        @JvmStatic
        fun reportWithBundle(event: AppEvent, bundle: Bundle?) = AppAnalytics.logEvent(event, bundle)
    }
}
