/*
 * Holds one flat record of statistics values: date and time parts as separate Ints, numeric ids,
 * two raw byte arrays, an enqueue Instant, localization and source strings, and a list of
 * acceptance facts.
 */
package com.dorrarex.platform.wrappers.ksn.statistics.lin.model

import androidx.annotation.Keep
import kotlinx.datetime.Instant

/**
 * Unlike a data class, this plain class compares and hashes by reference, never by field contents.
 */
@Keep
class LinStatisticsNative(
    val prodInstYear: Int,
    val prodInstMonth: Int,
    val prodInstDay: Int,
    val keyActYear: Int,
    val keyActMonth: Int,
    val keyActDay: Int,
    val memberID: Long,
    val appID: Long,
    val keySerNum: Long,
    val prodLocalization: Int,
    val useKsn: Boolean,
    val realAppId: Long,
    val licenseId: ByteArray,
    val ksnEnqueueTime: Instant,
    val sequenceId: ByteArray,
    val ppcsId: Long,
    val fullProdLocalization: String,
    val prodInstHour: Int,
    val prodInstMinute: Int,
    val prodInstSecond: Int,
    val keyActHour: Int,
    val keyActMinute: Int,
    val keyActSecond: Int,
    val connectedToKPC: Int,
    val acceptanceFacts: List<AcceptanceFactNative>,
    val installationSource: String
)
