package unnamed

import com.dorrarex.platform.components.ksn.statistics.KsnStatisticType
import kotlinx.coroutines.flow.Flow

/** Whether each KSN statistic may be sent, as kept in the statistics settings. */
interface KsnStatisticsInteractor {
    fun observe(type: KsnStatisticType): Flow<Boolean>
}
