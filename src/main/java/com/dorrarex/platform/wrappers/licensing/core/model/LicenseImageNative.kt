package com.dorrarex.platform.wrappers.licensing.core.model

import androidx.annotation.Keep

/**
 * License image optimized for passing it to/from C++
 */
@Keep
data class LicenseImageNative(val format: Int,
                              val isBlocked: Boolean,
                              val activationCode: String,
                              val image: ByteArray)
