/*
 * Pairs a ticket header with its body under the keys TicketHeader and TicketBody.
 */
package com.dorrarex.platform.components.licensing.data.model.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so decoding fails if either key is absent.
 */
@Serializable
data class TicketDto(
    @SerialName("TicketHeader")
    val ticketHeader: TicketHeaderDto,
    @SerialName("TicketBody")
    val ticketBody: TicketBodyDto
)
