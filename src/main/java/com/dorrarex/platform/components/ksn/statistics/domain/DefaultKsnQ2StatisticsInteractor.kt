/*
 * Sends KSNQ2 statistics only when the KSNQ2 switch is currently on, and otherwise returns false
 * without sending. The wrapper must be a DefaultKsnStatisticsWrapper, because the send goes
 * through a cast to it.
 */
package com.dorrarex.platform.components.ksn.statistics.domain

import com.dorrarex.platform.components.ksn.statistics.KsnStatisticType
import com.dorrarex.platform.wrappers.ksn.statistics.DefaultKsnStatisticsWrapper
import kotlinx.coroutines.flow.first
import unnamed.KsnQ2StatisticsInteractor
import unnamed.KsnStatisticsInteractor
import unnamed.KsnStatisticsWrapper

class DefaultKsnQ2StatisticsInteractor(
    private val ksnStatisticsWrapper: KsnStatisticsWrapper,
    private val ksnStatisticsInteractor: KsnStatisticsInteractor
) : KsnQ2StatisticsInteractor {

    override suspend fun sendKsnQ2(): Boolean =
        ksnStatisticsInteractor
            .observe(KsnStatisticType.KSNQ2)
            .first()
            .let { isKsnQEnabled ->
                if (isKsnQEnabled) {
                    (ksnStatisticsWrapper as DefaultKsnStatisticsWrapper).sendKsn()
                } else false
            }

}
