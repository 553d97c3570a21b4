package com.dorrarex.platform.wrappers.licensing.core.model

import androidx.annotation.Keep

/**
 * Pair of a licensing object's C++ pointer and a result code.
 */
@Keep
data class LicensingFactoryResultNative(val result: Int,
                                        val licensingPtr: Long)
