/*
 * Immutable discovery settings record; refreshTimeout and configurationFlags may be null, and
 * @Keep preserves it from shrinking.
 */
package com.dorrarex.passwordmanager.domain.ksn.discovery.nativebridge

import androidx.annotation.Keep

@Keep
data class NativeDiscoverySettings(
    val on: Boolean,
    val productType: String,
    val productVersion: String,
    val url: String,
    val refreshTimeout: Long?,
    val configurationFlags: Long?
)
