/*
 * Immutable data class holding one commercial license's identity, activation state, expiry, and
 * optional SaaS, limitation and unified-application details.
 */
package com.dorrarex.platform.wrappers.myk.core.models

import androidx.annotation.Keep

@Keep
data class MykCommercialLicenseInfoNative @Keep constructor(
    val licenseId: String,
    val activationCode: String,
    val signedBinding: String,
    val saasInfo: MykSaasInfoNative?,
    val licenseType: Int,
    val isActivated: Boolean,
    val expirationTime: Long,
    val licenseLimitations: MykLicenseLimitationsNative?,
    val unifiedApplicationLicenseInfo: MykUnifiedApplicationLicenseInfoNative?,
    val saleType: String?
)
