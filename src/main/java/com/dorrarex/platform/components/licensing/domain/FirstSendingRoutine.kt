/*
 * Compares the stored version code with the installed one to tell an app upgrade from other
 * launches, and saves the installed code for the next launch. Unless it is an upgrade, it waits
 * five minutes and runs the recommendation worker runner, then marks the service started.
 */
package com.dorrarex.platform.components.licensing.domain

import com.dorrarex.platform.components.licensing.data.LicenseStatisticsStorageImpl

import kotlin.time.Duration.Companion.minutes

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

import unnamed.MappedFlow
import unnamed.PackageInfoUtils
import unnamed.StatisticsLog

internal class FirstSendingRoutine(private val service: LicenseStatisticsServiceImpl) {
    public suspend fun run() {
        val lastVersionCode =
            MappedFlow((service.storage as LicenseStatisticsStorageImpl).settings.data, 15).first()
        val currentVersionCode = PackageInfoUtils.getVersionCode(
            service.context.packageManager,
            service.context.packageName
        )

        StatisticsLog.log("lastVersionCode: $lastVersionCode currentVersionCode: $currentVersionCode")

        currentVersionCode?.let { (service.storage as LicenseStatisticsStorageImpl).saveVersionCode(it) }

        // Both codes must be known: stored 10 and installed 11 is an upgrade, while equal codes or
        // no stored code is not.
        val isUpdate =
            lastVersionCode != null && currentVersionCode != null && currentVersionCode > lastVersionCode

        if (!isUpdate) {
            delay(5.minutes)

            StatisticsLog.log("sendLicenseStatistics after 5 min.")

            (service.recommendationWorkerRunner as RecommendationWorkerRunner).run()
        }

        service.started.set(true)
    }
}
