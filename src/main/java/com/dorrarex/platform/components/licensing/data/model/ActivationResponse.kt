/*
 * Decodes an activation reply from JSON, mapping each PascalCase key named in SerialName onto a
 * property. The first four properties override the shared fields of BaseResponse, while the ticket
 * header and body stay raw JSON trees.
 */
package com.dorrarex.platform.components.licensing.data.model

import com.dorrarex.platform.components.licensing.data.model.dto.NotificationDto
import com.dorrarex.platform.components.licensing.data.model.dto.ResultCodeDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * No property has a default, so with default Json settings every key must be present, though the
 * nullable ones may be null.
 */
@Serializable
data class ActivationResponse(
    @SerialName("ResultCode")
    override val resultCode: ResultCodeDto,
    @SerialName("Notifications")
    override val notifications: List<NotificationDto>,
    @SerialName("ActivationCenters")
    override val activationCenters: List<String>?,
    @SerialName("ExtraData")
    override val extraData: List<JsonObject>?,

    @SerialName("MyAccountRegistrationFormUrl")
    val myAccountRegistrationFromUrl: String?,
    @SerialName("TicketHeader")
    val ticketHeader: JsonElement,
    @SerialName("TicketBody")
    val ticketBody: JsonElement,
    @SerialName("TicketCompatibilityList")
    val ticketCompatibilityList: JsonObject?,
    @SerialName("UserDataForm")
    val userDataFrom: String?
) : BaseResponse()
