/*
 * Exposes a two-element LongArray as a BaseEntityId, where element 0 is hiPart and element 1 is
 * lowPart; any other size throws IllegalArgumentException at construction.
 */
package com.dorrarex.passwordmanager.autofill.impl.internal.data.model

import com.dorrarex.passwordmanager.db.api.BaseEntityId

internal class ArrayEntityId(private val array: LongArray): BaseEntityId() {
    init {
        if (array.size != 2) {
            throw IllegalArgumentException("Array should have 2 elements")
        }
    }

    override val hiPart: Long
        get() = array[0]

    override val lowPart: Long
        get() = array[1]
}
