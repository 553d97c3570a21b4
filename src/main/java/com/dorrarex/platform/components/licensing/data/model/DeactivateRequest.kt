/*
 * Serializable request body for a deactivation call, wrapping one ticket header under the JSON key
 * TicketHeader.
 */
package com.dorrarex.platform.components.licensing.data.model

import com.dorrarex.platform.components.licensing.data.model.dto.TicketHeaderRawDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class DeactivateRequest(
    @SerialName("TicketHeader") val ticketHeader: TicketHeaderRawDto
)
