package unnamed

import android.os.Bundle
import android.util.Log
import androidx.core.os.bundleOf
import com.dorrarex.analytics.interfaces.AppEvent
import com.dorrarex.passwordmanager.shared.analytics.bigquery.BigQueryEvent

/** Where the platform components report their events: an event name with its parameters. */
interface Analytics {
    fun logEvent(bundle: Bundle, name: String)

    /** The static calls of the app's screens, handed on to AppAnalytics. */
    companion object {
        @JvmStatic
        fun logEvent(event: AppEvent) = AppAnalytics.logEvent(event)

        @JvmStatic
        fun logEventWithParams(event: AppEvent, params: Bundle) = AppAnalytics.logEvent(event, params)

        @JvmStatic
        fun logEventWithValue(event: AppEvent, value: String) = AppAnalytics.logEvent(event, bundleOf("value" to value))

        @JvmStatic
        fun logEventWithValue(event: AppEvent, value: Int) = logEventWithValue(event, value.toString())

        @JvmStatic
        fun logEvents(vararg events: AppEvent?) = events.forEach { it?.let(AppAnalytics::logEvent) }

        /** A user property (name = value): written to the log, as the installed reporter writes events. */
        @JvmStatic
        fun logStringEvent(name: String?, value: String?) {
            if (AppAnalytics.reporter != null) Log.i("Analytics", "$name = $value")
        }

        /** Starts a BigQuery flow event unless one is already under way. */
        @JvmStatic
        fun startEventTracking(event: BigQueryEvent.Event) {
            BigQueryEventRegistry.events.getOrPut(event) { AnalyticsEvent3(event, BigQueryEvent.Step.start) }
        }
    }
}
