package com.dorrarex.passwordmanager.db.api

import java.io.Serializable

/**
 * A 128-bit ID held as two longs; the all-zero ID counts as nil.
 */
interface EntityId : Serializable {
    /**
     * Most significant long part.
     */
    val hiPart: Long

    /**
     * Least significant long part.
     */
    val lowPart: Long

    /**
     * Converts ID into byte array [i.e. byte[16]] in little endian order.
     *
     * @return Byte representation of this ID.
     */
    fun toByteArray(): ByteArray

    /**
     * Converts ID into a hexadecimal string representation ("00000000-0000-0000-0000-000000000000").
     *
     * @return Hex format representation of this ID.
     */
    fun toHexFormat(): String

    /**
     * @return True if this id is a zero
     */
    fun isNil(): Boolean
}
