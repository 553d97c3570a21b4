/*
 * Maps a serialized ticket's PascalCase TicketHeader, TicketBody and CmsTime keys onto Kotlin
 * properties via kotlinx.serialization.
 */
package com.dorrarex.platform.components.licensing.data.model.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TicketRawDto(
    @SerialName("TicketHeader")
    val ticketHeader: String,

    @SerialName("TicketBody")
    val ticketBody: String,

    @SerialName("CmsTime")
    val cmsTime: Long
)
