/*
 * Gives entity IDs built from two longs equality, hashing, a nil check, a 16-byte little-endian
 * array and a dashed hex string. The hex string lists the same bytes in the same order as
 * toByteArray. Equality accepts any EntityId with matching parts.
 */
package com.dorrarex.passwordmanager.db.api

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Objects

abstract class BaseEntityId : EntityId {
    /**
     * Both parts format as 16 hex digits each, including negative longs, which print as unsigned.
     * The byte pairs are then reversed and dashes are inserted in an 8-4-4-4-12 layout. Example:
     * hiPart = 1 and lowPart = 0 give "01000000-0000-0000-0000-000000000000", matching the array's
     * first byte 01.
     */
    private fun hexFormat(): String {
        val string =
            String.format("%016X", lowPart) + String.format("%016X", hiPart)
        val padding = GUID_LENGTH - string.length

        if (padding < 0) {
            return string
        }

        val res = StringBuilder(36)
        for (i in 0 until padding) {
            res.append('0')
        }
        // Append the hex digits byte by byte in reverse order
        for (i in 15 downTo 0 step 1) {
            res.append(string, i * 2, i * 2 + 2)
        }
        res.insert(8, DASH)
        res.insert(13, DASH)
        res.insert(18, DASH)
        res.insert(23, DASH)
        return res.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Compares against the EntityId interface rather than this class, so another
        // implementation with equal parts counts as equal.
        if (other !is EntityId) {
            return false
        }
        return hiPart == other.hiPart && lowPart == other.lowPart
    }

    override fun hashCode(): Int =
        Objects.hash(hiPart, lowPart)

    override fun isNil(): Boolean =
        hiPart == 0L && lowPart == 0L

    override fun toByteArray(): ByteArray =
        ByteBuffer.allocate(BYTES_IN_UUID)
            .order(ByteOrder.LITTLE_ENDIAN)
            .putLong(hiPart)
            .putLong(lowPart)
            .array()

    override fun toHexFormat(): String {
        return hexFormat()
    }

    override fun toString(): String {
        return hexFormat()
    }

    companion object {
        private const val DASH = '-'
        private const val BYTES_IN_UUID = 16
        private const val GUID_LENGTH = BYTES_IN_UUID * 2
    }
}
