package unnamed

import com.dorrarex.passwordmanager.shared.analytics.bigquery.BigQueryEvent

/** The BigQuery flow events started and not yet finished. */
object BigQueryEventRegistry {
    @JvmField
    val events = HashMap<BigQueryEvent.Event?, AnalyticsEvent3>()

    @JvmStatic
    fun find(event: BigQueryEvent.Event?): AnalyticsEvent3? = events[event]
}
