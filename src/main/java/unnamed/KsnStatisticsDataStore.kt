package unnamed

/** The KSN statistics settings store (DefaultKsnStatisticsDataStore). */
interface KsnStatisticsDataStore
