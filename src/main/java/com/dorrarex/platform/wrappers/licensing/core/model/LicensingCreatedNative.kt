package com.dorrarex.platform.wrappers.licensing.core.model

import androidx.annotation.Keep
import com.dorrarex.platform.wrappers.licensing.core.LicensingNative
import com.dorrarex.platform.wrappers.nativecore.result.ResultNative

/**
 * Pair of a [LicensingNative] object and a [ResultNative].
 */
@Keep
data class LicensingCreatedNative(val result: ResultNative,
                                  val licensing: LicensingNative?)
