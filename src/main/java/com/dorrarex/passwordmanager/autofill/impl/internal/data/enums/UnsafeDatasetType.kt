/*
 * Tags an UnsafeDatasetResource's dataset as LOCKED or UNLOCKED.
 */
package com.dorrarex.passwordmanager.autofill.impl.internal.data.enums

/**
 * Описывает тип [android.service.autofill.Dataset]
 */
enum class UnsafeDatasetType {
    LOCKED,
    UNLOCKED
}
