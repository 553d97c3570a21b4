/*
 * Merges licence, licence state, acceptance facts and the LIN setting into one flow. Licence
 * statistics are sent for each value that survives a one-second debounce. combine emits only after
 * every source has emitted once, then on any later change. Example: emissions at 0 s and 0.4 s
 * give a single send at 1.4 s, with the later value. Collection runs until its job is cancelled.
 */
package com.dorrarex.platform.components.ksn.statistics.domain.lin

import com.dorrarex.platform.components.ksn.statistics.KsnStatisticType
import com.dorrarex.platform.components.licensing.domain.LicenseActivationInteractor
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.time.debounce
import unnamed.FlowMapper
import unnamed.KsnStatisticsInteractorImpl
import kotlin.time.Duration.Companion.seconds
import kotlin.time.toJavaDuration

class LinUpdatesCollector(private val service: KsnLinService) {
    suspend fun run() {
        // Without a provider, flowOf(null) emits one null so combine is not held back.
        val licenseFlow = (service.licenseStatisticsProvider as LicenseActivationInteractor?)?.licenseFlow
            ?: flowOf(null)
        val licenseStateFlow = (service.licenseStatisticsProvider as LicenseActivationInteractor?)?.getLicenseStateFlow()
            ?: flowOf(null)
        val acceptanceFactsFlow = service.configuration.acceptanceFacts
        // Its value reaches LicenseStateCombiner as lin.
        val recommendationFlow = (service.ksnStatisticsInteractor as KsnStatisticsInteractorImpl).observe(KsnStatisticType.LIN)

        // Mapping variant 7 wraps the combined LIN state
        FlowMapper<Boolean>(
            combine(
                licenseFlow,
                licenseStateFlow,
                acceptanceFactsFlow,
                recommendationFlow,
                LicenseStateCombiner()::combine,
            ),
            7,
        )
            .debounce(1.seconds.toJavaDuration())
            .collect {
                // A licence or agreement change sends the licence statistics; the next debounced
                // value is handled only after this call returns.
                service.licenseStatisticsInteractor.sendLicenseStatistics()
            }
    }
}
