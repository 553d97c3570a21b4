/*
 * Declares the fields shared by licensing replies, so callers can read the result code and
 * notifications without knowing the concrete subclass.
 */
package com.dorrarex.platform.components.licensing.data.model

import com.dorrarex.platform.components.licensing.data.model.dto.NotificationDto
import com.dorrarex.platform.components.licensing.data.model.dto.ResultCodeDto
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
sealed class BaseResponse {
    abstract val resultCode: ResultCodeDto
    /**
     * Nullable here, but a subclass may narrow it to non-null.
     */
    abstract val notifications: List<NotificationDto>?
    abstract val activationCenters: List<String>?
    abstract val extraData: List<JsonObject>?
}
