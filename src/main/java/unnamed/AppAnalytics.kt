package unnamed

import android.os.Bundle
import com.dorrarex.analytics.interfaces.AppEvent

/** The app's analytics events go through here to the reporter that the Application installs. */
object AppAnalytics {
    @JvmField
    @Volatile
    var reporter: AnalyticsReporter? = null

    /** An event with no bundle of its own reports the event's own parameters. */
    @JvmStatic
    @JvmOverloads
    fun logEvent(event: AppEvent, bundle: Bundle? = event.bundle) {
        reporter?.report(event, bundle)
    }
}
