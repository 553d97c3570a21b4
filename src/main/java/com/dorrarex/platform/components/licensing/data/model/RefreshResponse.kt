/*
 * Holds the decoded reply to a refresh call, filling the shared BaseResponse fields and adding the
 * ticket header and body. Both ticket parts stay untyped JsonElement values, so decoding doesn't
 * check their structure and callers must interpret them.
 */
package com.dorrarex.platform.components.licensing.data.model

import com.dorrarex.platform.components.licensing.data.model.dto.NotificationDto
import com.dorrarex.platform.components.licensing.data.model.dto.ResultCodeDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * No property has a default value; only ActivationCenters and ExtraData accept a JSON null.
 */
@Serializable
internal data class RefreshResponse(
    @SerialName("ResultCode") override val resultCode: ResultCodeDto,
    @SerialName("Notifications") override val notifications: List<NotificationDto>,
    @SerialName("ActivationCenters") override val activationCenters: List<String>?,
    @SerialName("ExtraData") override val extraData: List<JsonObject>?,

    @SerialName("TicketHeader") val ticketHeader: JsonElement,
    @SerialName("TicketBody") val ticketBody: JsonElement
) : BaseResponse()
