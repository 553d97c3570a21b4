/*
 * Decodes a simulation response from JSON with capitalized keys into a data class that overrides
 * four of BaseResponse's members and adds the ticket body and compatibility list as raw JSON.
 */
package com.dorrarex.platform.components.licensing.data.model

import com.dorrarex.platform.components.licensing.data.model.dto.NotificationDto
import com.dorrarex.platform.components.licensing.data.model.dto.ResultCodeDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * Ticket fields stay untyped, so any JSON shape decodes without a dedicated class; nullable fields
 * accept JSON null.
 */
@Serializable
internal data class SimulationResponse(
    @SerialName("ResultCode") override val resultCode: ResultCodeDto,
    @SerialName("Notifications") override val notifications: List<NotificationDto>,
    @SerialName("ActivationCenters") override val activationCenters: List<String>?,
    @SerialName("ExtraData") override val extraData: List<JsonObject>?,
    @SerialName("TicketBody") val ticketBody: JsonElement?,
    @SerialName("TicketCompatibilityList") val ticketCompatibilityList: JsonObject?
) : BaseResponse()
