// Stand-in for the native licence-statistics (LIN) client and the KSN statistics network behind it
// (libnative): each record sent reaches the network and is kept in `received`. Registered as a
// Robolectric shadow.
package com.dorrarex.platform.wrappers.ksn.statistics.lin

import com.dorrarex.platform.wrappers.ksn.statistics.lin.model.AcceptanceFactNative
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(KsnStatisticsLinWrapper::class)
class ShadowKsnStatisticsLinWrapper {

    /** One licence statistics record as the network received it. */
    data class LinReport(
        val installDate: List<Int>,
        val activationDate: List<Int>,
        val localization: Int,
        val realAppId: Long,
        val licenseIdHex: String,
        val fullLocalization: String,
        val connectedToKpc: Int,
        val acceptanceFacts: List<AcceptanceFactNative>,
        val installationSource: String
    )

    @OptIn(ExperimentalStdlibApi::class)
    @Implementation
    protected fun nativeSendStatistics(
        locator: Long, prodInstYear: Int, prodInstMonth: Int, prodInstDay: Int,
        keyActYear: Int, keyActMonth: Int, keyActDay: Int, memberID: Long, appID: Long, keySerNum: Long,
        prodLocalization: Int, useKsn: Boolean, realAppId: Long, licenseId: ByteArray, sequenceId: ByteArray,
        ppcsId: Long, fullProdLocalization: String, prodInstHour: Int, prodInstMinute: Int, prodInstSecond: Int,
        keyActHour: Int, keyActMinute: Int, keyActSecond: Int, connectedToKPC: Int,
        acceptanceFacts: Array<AcceptanceFactNative>, installationSource: String
    ): Boolean {
        received += LinReport(
            listOf(prodInstYear, prodInstMonth, prodInstDay, prodInstHour, prodInstMinute, prodInstSecond),
            listOf(keyActYear, keyActMonth, keyActDay, keyActHour, keyActMinute, keyActSecond),
            prodLocalization, realAppId, licenseId.toHexString(), fullProdLocalization, connectedToKPC,
            acceptanceFacts.toList(), installationSource
        )
        return true
    }

    companion object {
        /** What the statistics network received, in order. */
        val received = mutableListOf<LinReport>()
    }
}
