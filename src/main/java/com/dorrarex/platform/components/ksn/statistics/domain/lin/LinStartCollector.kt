package com.dorrarex.platform.components.ksn.statistics.domain.lin

import com.dorrarex.platform.components.ksn.statistics.KsnStatisticType
import kotlinx.coroutines.flow.collectLatest
import unnamed.KsnStatisticsInteractorImpl

class LinStartCollector(private val service: KsnLinService) {
    /**
     * collectLatest cancels an unfinished onEnabledChanged when a newer LIN value arrives.
     */
    suspend fun run() {
        (service.ksnStatisticsInteractor as KsnStatisticsInteractorImpl)
            .observe(KsnStatisticType.LIN)
            .collectLatest { enabled ->
                LinStateHandler(service).onEnabledChanged(enabled)
            }
    }
}
