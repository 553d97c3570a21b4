/*
 * Serializable response to a deactivation call, mapping the JSON keys ResultCode, Notifications,
 * ActivationCenters and ExtraData onto the properties it overrides from BaseResponse.
 */
package com.dorrarex.platform.components.licensing.data.model

import com.dorrarex.platform.components.licensing.data.model.dto.NotificationDto
import com.dorrarex.platform.components.licensing.data.model.dto.ResultCodeDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * The three list fields are nullable, so they accept an explicit JSON null, but the result code
 * must be present and non-null.
 */
@Serializable
internal data class DeactivationResponse(
    @SerialName("ResultCode") override val resultCode: ResultCodeDto,
    @SerialName("Notifications") override val notifications: List<NotificationDto>?,
    @SerialName("ActivationCenters") override val activationCenters: List<String>?,
    @SerialName("ExtraData") override val extraData: List<JsonObject>?
) : BaseResponse()
