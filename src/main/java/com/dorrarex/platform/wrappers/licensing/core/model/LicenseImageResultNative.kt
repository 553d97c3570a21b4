package com.dorrarex.platform.wrappers.licensing.core.model

import androidx.annotation.Keep

/**
 * Pair of a [LicenseImageNative] object and a result code.
 */
@Keep
data class LicenseImageResultNative(val result: Int, val image: LicenseImageNative?)
