/*
 * Lists rate-us targets, with NONE next to the three named ones.
 */
package com.dorrarex.passwordmanager.promo.usecase.rateus

enum class RateUsType {
    GOOGLE,
    HUAWEI,
    KPM,
    NONE,
}
