/*
 * Merges license info, license state, config entries and the LIN statistic flag into one Boolean
 * through LinUpdatesTransform. It wraps the result in MappedFlow and passes it through a
 * one-second debounce. Each settled value then goes to a LicenseStatisticsCollector, so run stays
 * suspended for as long as the merged flow keeps emitting.
 */
package com.dorrarex.platform.components.licensing.domain

import com.dorrarex.platform.components.ksn.statistics.KsnStatisticType

import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce

import unnamed.LicenseStatisticsCollector
import unnamed.MappedFlow

internal class LinUpdatesRoutine(private val service: LicenseStatisticsServiceImpl) {
    public suspend fun run() {
        val transform = LinUpdatesTransform()
        MappedFlow(
            combine(
                (service.licenseStates as LicenseStateInteractor).licenseInfoFlow,
                (service.licenseStates as LicenseStateInteractor).observeLicenseState(),
                service.config.entries,
                service.statisticsRepository.observe(KsnStatisticType.LIN),
            ) { licenseInfo, state, list, enabled -> transform.transform(licenseInfo, state, list, enabled) },
            6
        )
            .debounce(1.seconds)
            .collect(LicenseStatisticsCollector(service, 2))
    }
}
