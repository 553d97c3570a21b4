/*
 * Sends one LinStatistics record to native code through a single JNI call. sendStatistics reads
 * the session id from the ServiceLocator and turns the record id into a UUID. It packs that UUID
 * into 16 big-endian bytes. It then passes the record's fields, fixed zeros and false flags, an
 * empty category and the protocol version constant to nativeSendStatistics. The Boolean the native
 * side returns is dropped, so callers never learn whether sending worked.
 */
package com.dorrarex.passwordmanager.domain.statistics.lin.internal

import com.dorrarex.passwordmanager.bl.ServiceLocator
import com.dorrarex.passwordmanager.db.api.BaseEntityId

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.UUID

import unnamed.LinStatistics
import unnamed.LinStatisticsSender

/**
 * Native statistics sender.
 */

class LinStatisticsSenderImpl(val serviceLocator: ServiceLocator) : LinStatisticsSender {

    override fun sendStatistics(statistics: LinStatistics) {
        // The session id is read from the locator on each send rather than cached.
        val sessId = serviceLocator.sessionId
        // A nil id is replaced by a fixed UUID literal, so UUID.fromString gets a parseable value
        // there. Any other id goes through its toString, and fromString throws
        // IllegalArgumentException if that text is not in UUID form.
        val realId = if (statistics.id.isNil()) {
            "2F3A6B7D-6E5D-4C1D-B5DB-2F8A3402D099"
        } else {
            statistics.id.toString()
        }
        val eventId = UUID.fromString(realId)
        val eventIdBytes = ByteArray(16)
        // Writing the most significant long and then the least, big-endian (ByteBuffer's default,
        // set here explicitly), lays the bytes out in the order of the UUID's hex text. For
        // example, 00112233-4455-6677-8899-aabbccddeeff gives the bytes 00 11 22 ... ee ff.
        ByteBuffer.wrap(eventIdBytes).order(ByteOrder.BIG_ENDIAN)
                .putLong(eventId.mostSignificantBits)
                .putLong(eventId.leastSignificantBits)
        val eventCategory = ""
        val isTest = statistics.isTest

        // By the parameter order, the three zeros fill costMethod, costCurrency and costValue. The
        // false fills ltr, and the later zeros fill nonKsnFlags and category2. isTest becomes
        // sendNow as 1 for true and 0 for false.
        nativeSendStatistics(sessId,
                statistics.eventType,
                statistics.eventCode,
                statistics.eventSubcode,
                statistics.platform,
                statistics.version,
                statistics.build,
                0,
                0,
                0,
                statistics.flags,
                false,
                KSN_PROTOCOL_VERSION,
                eventIdBytes,
                0,
                eventCategory.toByteArray(),
                0,
                statistics.eventSubtype,
                statistics.extra1,
                statistics.extra2,
                statistics.extra3,
                statistics.extra4,
                statistics.extra5,
                statistics.count,
                if (isTest) 1 else 0)
    }

    /**
     * Implemented in native code; calling it before the library that holds it is loaded throws
     * UnsatisfiedLinkError.
     */
    private external fun nativeSendStatistics(sessId: Long,
                                              eventType: Int,
                                              eventCode: Int,
                                              eventSubcode: Int,
                                              platform: Int,
                                              pVersion: Int,
                                              pBuild: Int,
                                              costMethod: Long,
                                              costCurrency: Long,
                                              costValue: Long,
                                              flags: Int,
                                              ltr: Boolean,
                                              protocolVersion: Long,
                                              eventId: ByteArray,
                                              nonKsnFlags: Long,
                                              eventCategory: ByteArray,
                                              category2: Long,
                                              eventSubtype: String,
                                              extra1: Int,
                                              extra2: Int,
                                              extra3: Int,
                                              extra4: Int,
                                              extra5: Int,
                                              count: Int,
                                              sendNow: Int): Boolean

    companion object {
        /**
         * Protocol version passed to the native sender.
         */
        const val KSN_PROTOCOL_VERSION = 1623L
    }
}
