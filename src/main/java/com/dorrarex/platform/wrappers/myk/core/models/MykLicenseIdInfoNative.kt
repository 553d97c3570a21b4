/*
 * Holds the activation code, signed binding and optional SaaS info that identify a license.
 */
package com.dorrarex.platform.wrappers.myk.core.models

import androidx.annotation.Keep

@Keep
data class MykLicenseIdInfoNative(
    val activationCode: String,
    val signedBinding: String,
    val saasInfo: MykSaasInfoNative?,
)
