package unnamed

/** Where the statistics' additional data (the portal's user and hardware id) is set. */
interface KsnStatisticsSink {
    val statisticsWrapper: KsnStatisticsWrapper
}
