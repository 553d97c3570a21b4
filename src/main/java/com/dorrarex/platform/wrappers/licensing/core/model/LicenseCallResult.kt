package com.dorrarex.platform.wrappers.licensing.core.model

import androidx.annotation.Keep

/**
 * Pair of a [CheckInfoNative] object and a result code.
 */
@Keep
data class LicenseCallResult(val result: Int,
                             val checkInfo: CheckInfoNative? = null)
