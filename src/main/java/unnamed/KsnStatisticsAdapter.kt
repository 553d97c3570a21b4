/*
 * Presents a supplied statistics wrapper as a KsnStatisticsSink and adds no behavior.
 */
package unnamed

class KsnStatisticsAdapter(override val statisticsWrapper: KsnStatisticsWrapper) : KsnStatisticsSink
