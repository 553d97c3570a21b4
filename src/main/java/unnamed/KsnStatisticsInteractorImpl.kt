package unnamed

import com.dorrarex.platform.components.ksn.statistics.KsnStatisticType
import com.dorrarex.platform.components.ksn.statistics.data.DefaultKsnStatisticsDataStore
import com.dorrarex.platform.components.ksn.statistics.data.KsnStatisticEnabledCollector
import com.dorrarex.platform.components.ksn.statistics.data.model.KsnStatisticTypeDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Reads each statistic's switch from the statistics data store. */
internal class KsnStatisticsInteractorImpl(private val dataStore: KsnStatisticsDataStore) : KsnStatisticsInteractor {
    override fun observe(type: KsnStatisticType): Flow<Boolean> = flow {
        val dto = when (type) {
            KsnStatisticType.KSNQ2 -> KsnStatisticTypeDto.KSNQ2
            KsnStatisticType.LIN -> KsnStatisticTypeDto.LIN
        }
        (dataStore as DefaultKsnStatisticsDataStore).statisticsInfo.collect(KsnStatisticEnabledCollector(this, dto))
    }
}
