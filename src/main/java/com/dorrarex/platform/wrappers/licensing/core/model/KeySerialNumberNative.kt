package com.dorrarex.platform.wrappers.licensing.core.model

import androidx.annotation.Keep

/**
 * Key serial number optimized for passing it to/from C++.
 */
@Keep
data class KeySerialNumberNative(val customerId: Int,
                                 val applicationId: Int,
                                 val serialNumber: Int)
