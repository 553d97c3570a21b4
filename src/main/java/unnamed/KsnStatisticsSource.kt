package unnamed

/**
 * A source of the stored KSN statistics settings (KsnStatisticsRepository).
 */
interface KsnStatisticsSource
