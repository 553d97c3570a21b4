package com.dorrarex.platform.wrappers.licensing.core.model

import androidx.annotation.Keep

/**
 * License object optimized for passing it to/from C++
 */
@Keep
data class LicenseObjectNative(val type: Int, val count: Int)
