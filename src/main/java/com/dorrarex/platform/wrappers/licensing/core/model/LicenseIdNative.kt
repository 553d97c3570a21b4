package com.dorrarex.platform.wrappers.licensing.core.model

import androidx.annotation.Keep

/**
 * License id optimized for passing it to/from C++.
 */
@Keep
data class LicenseIdNative(val format: Int,
                           val ticketId: TicketIdNative,
                           val keySerialNumber: KeySerialNumberNative)
