/*
 * Defines the serializable activation request body, written with the PascalCase keys from each
 * SerialName rather than the property names.
 */
package com.dorrarex.platform.components.licensing.data.model

import com.dorrarex.platform.components.licensing.data.model.dto.ActivationContextDto
import com.dorrarex.platform.components.licensing.data.model.dto.TicketPackagingOptionsDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only disToken and userBinding may be null; with no defaults, every key is required when
 * decoding.
 */
@Serializable
data class ActivationRequest(
    @SerialName("ActivationCode")
    val activationCode: String,
    @SerialName("TicketPackagingOptions")
    val ticketPackagingOptions: TicketPackagingOptionsDto,
    @SerialName("DISToken")
    val disToken: String?,
    @SerialName("ActivationContext")
    val activationContext: ActivationContextDto,
    @SerialName("UserBinding")
    val userBinding: String?
) {
    /**
     * The empty companion lets other code attach extensions callable as
     * ActivationRequest.someFunction().
     */
    companion object
}
