package com.dorrarex.platform.wrappers.licensing.core.model

import androidx.annotation.Keep
import com.dorrarex.platform.wrappers.nativecore.result.ResultNative

/**
 * Pair of a [CheckInfoNative] object and a [ResultNative].
 */
@Keep
data class LicenseResult(val result: ResultNative, val checkInfo: CheckInfoNative? = null)
