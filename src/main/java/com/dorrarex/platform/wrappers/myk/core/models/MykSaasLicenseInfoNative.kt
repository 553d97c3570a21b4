package com.dorrarex.platform.wrappers.myk.core.models

import androidx.annotation.Keep

/**
 * MykSaasLicenseInfoNative carries SaaS license information returned from native code
 */
@Keep
data class MykSaasLicenseInfoNative(
        val licenseId: String,
        val expirationTime: Long,
        val isActivated: Boolean,
        val saleType: String
)
