/*
 * Pairs a ticket header and body, read from the TicketHeader and TicketBody keys.
 */
package com.dorrarex.platform.components.licensing.data.model.dto.migration

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both parts are required and have no defaults.
 */
@Serializable
internal data class TicketMigrationDto(
    @SerialName("TicketHeader")
    val ticketHeader: TicketHeaderMigrationRawDto,

    @SerialName("TicketBody")
    val ticketBody: TicketBodyMigrationRawDto,
)
