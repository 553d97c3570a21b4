/*
 * Ticket identity: own id plus license id and sequence id strings.
 */
package com.dorrarex.platform.wrappers.licensing.core.model

import androidx.annotation.Keep

@Keep
data class TicketIdNative(
    val id: String,
    val licenseId: String,
    val sequenceId: String
)
