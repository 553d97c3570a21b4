package unnamed

/** Serializes the statistics' metrics events for their store. */
object MetricsEventSerializer
