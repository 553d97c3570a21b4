// Stand-in for the native of InstallStatisticsImpl (libnative's one-time install record, sent to the
// statistics service, which can't be had): the statistics replacement receives and keeps each record sent
// (its install id, app id, versions, install time and type). Registered as a Robolectric shadow.
package com.dorrarex.passwordmanager.domain.statistics.install

import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(className = "com.dorrarex.passwordmanager.domain.statistics.install.InstallStatisticsImpl")
class ShadowInstallStatistics {
    @Implementation
    protected fun nativeSendStatistics(
        serviceLocator: Long,
        installGUID: String,
        appID: Int,
        machineID: String,
        localeStr: String,
        majorVer: Int,
        minorVer: Int,
        osInfo: String,
        buildNumber: Int,
        deviceType: String,
        installTime: Long,
        type: Int,
    ) {
        synchronized(received) {
            received.add(listOf(installGUID, appID, machineID, localeStr, majorVer, minorVer, osInfo, buildNumber, deviceType, installTime, type))
        }
    }

    companion object {
        /** The records the replacement received, in the order sent. */
        @JvmField
        val received = ArrayList<List<Any>>()
    }
}
