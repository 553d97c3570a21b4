package com.dorrarex.platform.components.ksn.statistics.domain.lin

import com.dorrarex.platform.components.ksn.statistics.KsnStatisticType
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import unnamed.KsnStatisticsInteractorImpl

class LinStartCollector(private val service: KsnLinService) {
    /**
     * collectLatest cancels an unfinished onEnabledChanged when a newer LIN value arrives. Only a
     * change of the switch passes, so another statistic's change does not start a second
     * updates collector.
     */
    suspend fun run() {
        (service.ksnStatisticsInteractor as KsnStatisticsInteractorImpl)
            .observe(KsnStatisticType.LIN)
            .distinctUntilChanged()
            .collectLatest { enabled ->
                LinStateHandler(service).onEnabledChanged(enabled)
            }
    }
}
