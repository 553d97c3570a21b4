/*
 * Exposes the store's statisticsInfo as channel, read at construction, which throws unless the
 * store is a DefaultKsnStatisticsDataStore.
 */
package unnamed

import com.dorrarex.platform.components.ksn.statistics.data.DefaultKsnStatisticsDataStore

public class KsnStatisticsRepository(
    private val ksnStatisticsDataStore: KsnStatisticsDataStore,
) : KsnStatisticsSource {
    public val channel =
        (ksnStatisticsDataStore as DefaultKsnStatisticsDataStore).statisticsInfo
}
