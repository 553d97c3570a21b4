package unnamed

import android.os.Bundle
import com.dorrarex.analytics.interfaces.AppEvent

/** The app's analytics events go through here to the reporter that the Application installs. */
object AppAnalytics {
    /** The same slot as CommonUtils3.dispatcher: AnalyticsInitializer replaces it with its loggers. */
    var reporter: AnalyticsReporter?
        get() = CommonUtils3.dispatcher
        set(value) { CommonUtils3.dispatcher = value }

    /** An event with no bundle of its own reports the event's own parameters. */
    @JvmStatic
    @JvmOverloads
    fun logEvent(event: AppEvent, bundle: Bundle? = event.bundle) {
        reporter?.report(event, bundle)
    }
}
