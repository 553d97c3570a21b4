/*
 * Reads the version code saved at the last start, compares it with the installed version code,
 * then saves the current one. Licence statistics are sent after a five-minute wait unless this
 * start follows a version upgrade. The service is marked running at the end.
 */
package com.dorrarex.platform.components.ksn.statistics.domain.lin

import com.dorrarex.platform.components.ksn.statistics.data.DefaultKsnStatisticsDataStore
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.firstOrNull
import unnamed.FlowMapper
import unnamed.Logger
import unnamed.PackageSignatureUtils
import kotlin.time.Duration.Companion.minutes

class FirstSendingRoutine(private val service: KsnLinService) {
    suspend fun run() {
        // Mapping variant 2 turns the stored data into the last saved version code
        val lastVersionCode = FlowMapper<Long?>(
            (service.ksnStatisticsDataStore as DefaultKsnStatisticsDataStore).dataStore.data,
            2,
        ).firstOrNull() as Long?
        val currentVersionCode = PackageSignatureUtils.getVersionCode(service.context.packageManager, service.context.packageName)
        Logger.log("lastVersionCode: $lastVersionCode currentVersionCode: $currentVersionCode")

        currentVersionCode?.let { (service.ksnStatisticsDataStore as DefaultKsnStatisticsDataStore).saveLastVersionCode(it) }

        // Example: saved 100 and current 101 skips sending; saved 101 and current 101, or no saved
        // value, waits and then sends.
        if (lastVersionCode == null || currentVersionCode == null || currentVersionCode <= lastVersionCode) {
            delay(5.minutes)
            Logger.log("sendLicenseStatistics after 5 min.")
            (service.licenseStatisticsInteractor as LicenseStatisticsInteractorImpl).sendLicenseStatistics()
        }

        service.running.set(true)
    }
}
