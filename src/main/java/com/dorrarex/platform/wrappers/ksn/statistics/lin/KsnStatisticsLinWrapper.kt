/*
 * Sends one batch of statistics to native code by unpacking a LinStatisticsNative into a single
 * positional native call, together with the module's raw service-locator pointer. The class holds
 * no state of its own. The native Boolean result is discarded, so sendStatistics reports neither
 * success nor failure.
 */
package com.dorrarex.platform.wrappers.ksn.statistics.lin

import com.dorrarex.platform.wrappers.ksn.statistics.lin.model.AcceptanceFactNative
import com.dorrarex.platform.wrappers.ksn.statistics.lin.model.LinStatisticsNative
import unnamed.LocatorModule

class KsnStatisticsLinWrapper(val module: LocatorModule) {

    /**
     * Arguments must stay in the exact order of nativeSendStatistics' parameters; many share a
     * type (the date ints, the Long ids), so a swap would still compile but send the wrong values.
     */
    fun sendStatistics(linStatistics: LinStatisticsNative) {
        nativeSendStatistics(module.serviceLocatorPointer.rawPointer,
            linStatistics.prodInstYear,
            linStatistics.prodInstMonth,
            linStatistics.prodInstDay,
            linStatistics.keyActYear,
            linStatistics.keyActMonth,
            linStatistics.keyActDay,
            linStatistics.memberID,
            linStatistics.appID,
            linStatistics.keySerNum,
            linStatistics.prodLocalization,
            linStatistics.useKsn,
            linStatistics.realAppId,
            linStatistics.licenseId,
            linStatistics.sequenceId,
            linStatistics.ppcsId,
            linStatistics.fullProdLocalization,
            linStatistics.prodInstHour,
            linStatistics.prodInstMinute,
            linStatistics.prodInstSecond,
            linStatistics.keyActHour,
            linStatistics.keyActMinute,
            linStatistics.keyActSecond,
            linStatistics.connectedToKPC,
            linStatistics.acceptanceFacts.toTypedArray(),
            linStatistics.installationSource)
    }

    /**
     * Installation and key-activation times arrive as separate year, month, day, hour, minute and
     * second ints, with the time parts placed after fullProdLocalization rather than next to their
     * dates; useKsn is a Boolean while connectedToKPC is an Int, and acceptanceFacts is an array
     * built from the model's collection.
     */
    private external fun nativeSendStatistics(locator: Long,
                                              prodInstYear:Int,
                                              prodInstMonth:Int,
                                              prodInstDay:Int,
                                              keyActYear:Int,
                                              keyActMonth:Int,
                                              keyActDay:Int,
                                              memberID:Long,
                                              appID:Long,
                                              keySerNum:Long,
                                              prodLocalization:Int,
                                              useKsn:Boolean,
                                              realAppId:Long,
                                              licenseId:ByteArray,
                                              sequenceId:ByteArray,
        ppcsId:Long,
        fullProdLocalization:String,
        prodInstHour: Int,
        prodInstMinute: Int,
        prodInstSecond: Int,
        keyActHour: Int,
        keyActMinute: Int,
        keyActSecond: Int,
        connectedToKPC: Int,
        acceptanceFacts: Array<AcceptanceFactNative>,
        installationSource: String): Boolean
}
