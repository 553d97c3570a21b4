/*
 * Describes an activation code's license type, status, service compatibility and account state;
 * activation count, limit and expiration date default to 0 when not supplied.
 */
package com.dorrarex.platform.wrappers.myk.core.models

import androidx.annotation.Keep

@Keep
data class MykActivationCodeInfoNative @Keep constructor(
    val licenseType: Int,
    val licenseStatus: Int,
    val isCompatibleWithService: Boolean,
    val isActive: Boolean,
    val inUserAccount: Boolean,
    val activationCount: Int = 0,
    val activationLimit: Int = 0,
    val expirationDate: Long = 0,
)
