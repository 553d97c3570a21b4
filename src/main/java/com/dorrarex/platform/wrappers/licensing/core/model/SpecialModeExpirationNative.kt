/*
 * Immutable pairing of a numeric mode with its expiration timestamp.
 */
package com.dorrarex.platform.wrappers.licensing.core.model

import androidx.annotation.Keep

@Keep
data class SpecialModeExpirationNative(
    val mode: Int,
    val expirationDate: Long
)
