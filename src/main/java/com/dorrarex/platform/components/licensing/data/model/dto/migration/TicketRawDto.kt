/*
 * Serializable record of a ticket's header, body and cmsTime, mapped to the PascalCase JSON keys
 * set by each SerialName.
 */
package com.dorrarex.platform.components.licensing.data.model.dto.migration

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TicketRawDto(
    @SerialName(value = "TicketHeader")
    val ticketHeader: String,
    @SerialName(value = "TicketBody")
    val ticketBody: String,
    @SerialName(value = "CmsTime")
    val cmsTime: Long,
)
