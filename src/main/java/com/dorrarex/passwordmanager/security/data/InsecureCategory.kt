/*
 * Password categories, each with a fixed integer value that TYPES_BY_VALUE maps back to its
 * constant.
 */
package com.dorrarex.passwordmanager.security.data

import android.util.SparseArray

enum class InsecureCategory(val value: Int) {
    PassAll(0),
    PassLeaked(1),
    PassWeak(2),
    PassDuplicate(3),
    PassMedium(4),
    PassStrong(5),
    PassNotChecked(6),
    PassInactive(7);

    companion object {
        @JvmField
        val TYPES_BY_VALUE = SparseArray<InsecureCategory>()

        init {
            for (category in values()) {
                TYPES_BY_VALUE.put(category.value, category)
            }
        }
    }
}
