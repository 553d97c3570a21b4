package com.dorrarex.passwordmanager.autofill.impl.internal.data.enums

/**
 * Тип данных автозаполнения: заблокированные или разблокированные.
 */
enum class FillDataType {
    /**
     * Declaration order fixes ordinals; reordering changes any ordinal-based logic.
     */
    LOCKED,
    UNLOCKED
}
