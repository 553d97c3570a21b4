/*
 * Watches the LIN statistic flag and hands each value to a new StartInternalCollector;
 * collectLatest cancels an unfinished onEnabled call when a newer value arrives.
 */
package com.dorrarex.platform.components.licensing.domain

import com.dorrarex.platform.components.ksn.statistics.KsnStatisticType

import kotlinx.coroutines.flow.collectLatest

internal class StartInternalRoutine(private val service: LicenseStatisticsServiceImpl) {
    public suspend fun run() {
        service
            .statisticsRepository.observe(KsnStatisticType.LIN)
            .collectLatest { StartInternalCollector(service).onEnabled(it) }
    }
}
