package unnamed

/**
 * Implements KsnStatisticsSink over the given wrapper, which stays publicly reachable.
 */
class KsnStatisticsAdapter(val ksnStatisticsWrapper: KsnStatisticsWrapper) : KsnStatisticsSink
