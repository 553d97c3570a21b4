/*
 * Tags a FillResponse in FillResponseResource as locked, unlocked or empty.
 */
package com.dorrarex.passwordmanager.autofill.impl.internal.data.enums

/**
 * Описывает тип [android.service.autofill.FillResponse]
 */
enum class FillResponseType {
    LOCKED,
    UNLOCKED,
    EMPTY
}
