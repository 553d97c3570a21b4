/*
 * Holds one service's license data: premium availability, plus current and aggregated expiration
 * times as Long values.
 */
package com.dorrarex.platform.wrappers.myk.core.models

import androidx.annotation.Keep

@Keep
data class MykKLAppLicenseInfoNative(
    val serviceId: Int,
    val premiumLicenseAvailable: Boolean,
    val currentLicenseExpirationDate: Long,
    val aggregatedLicenseExpirationDate: Long,
)
