/*
 * Groups the result of one licence check: integer codes for reason, levels and mode, timestamps,
 * day counts, nested licence and special-mode arrays, and two optional extras.
 */
package com.dorrarex.platform.wrappers.licensing.core.model

import androidx.annotation.Keep

/**
 * The generated equals and hashCode compare the two array fields by reference, so results with
 * equal array contents still compare unequal.
 */
@Keep
data class CheckInfoNative(
    val invalidReason: Int,
    val protectionLevel: Int,
    val updaterLevel: Int,
    val licenseExpiration: Long,
    val daysTillLicenseExpiration: Int,
    val allowedUpdatePeriodEnd: Long,
    val licenseInstallation: Long,
    val activationStoringDate: Long,
    val checkTimestampUtc: Long,
    val licenseObjects: Array<LicenseObjectNative>,
    val subscriptionCheckInfo: SubscriptionCheckInfoNative,

    val licenseUsageDays: Int,

    val refreshNeeded : Boolean,

    val currentMode: Int,

    val specialMods: Array<SpecialModeExpirationNative>,

    val daysTillBlackListGraceExpiration: Int?,

    val keyInfoNative: KeyInfoNative?
)
