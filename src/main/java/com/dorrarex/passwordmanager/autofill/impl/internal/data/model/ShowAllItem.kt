/*
 * Pairs each Type, SECTION and FILL_DATA_HOLDER, with a fixed integer id, 0 and 1.
 */
package com.dorrarex.passwordmanager.autofill.impl.internal.data.model

internal class ShowAllItem {

    enum class Type(val id: Int) {
        SECTION(0),
        FILL_DATA_HOLDER(1)
    }
}
