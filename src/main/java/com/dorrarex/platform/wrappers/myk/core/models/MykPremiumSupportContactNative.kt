package com.dorrarex.platform.wrappers.myk.core.models

import androidx.annotation.Keep

/**
 * Premium support contacts data
 *
 * @property countryCode country code
 * @property supportPhone support phone number
 * @property partnerType partner type code
 * @property partnerPhone partner phone, if available
 */
@Keep
data class MykPremiumSupportContactNative(
        val countryCode: String,
        val supportPhone: String,
        val partnerType: Int,
        val partnerPhone: String?
)
