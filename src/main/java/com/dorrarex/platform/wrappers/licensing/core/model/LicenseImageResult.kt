package com.dorrarex.platform.wrappers.licensing.core.model

import androidx.annotation.Keep
import com.dorrarex.platform.wrappers.nativecore.result.ResultNative

/**
 * Pair of a [LicenseImageNative] object and a [ResultNative].
 */
@Keep
data class LicenseImageResult(val result: ResultNative,
                              val image: LicenseImageNative?)
