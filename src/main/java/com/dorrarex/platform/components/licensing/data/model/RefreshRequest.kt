/*
 * Describes the JSON body of a refresh call: a raw ticket header paired with a refresh context,
 * each written under a capitalized key.
 */
package com.dorrarex.platform.components.licensing.data.model

import com.dorrarex.platform.components.licensing.data.model.dto.RefreshContextDto
import com.dorrarex.platform.components.licensing.data.model.dto.TicketHeaderRawDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class RefreshRequest(
    @SerialName("TicketHeader") val ticketHeader: TicketHeaderRawDto,
    @SerialName("RefreshContext") val refreshContext: RefreshContextDto
)
