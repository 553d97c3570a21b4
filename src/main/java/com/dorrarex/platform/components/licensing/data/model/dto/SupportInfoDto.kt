/*
 * Decodes a support record whose JSON keys are PascalCase; PartnerId must be an integer, while
 * Description and IsSupported may hold null.
 */
package com.dorrarex.platform.components.licensing.data.model.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class SupportInfoDto(
    @SerialName("Description")
    val description: String?,
    @SerialName("IsSupported")
    val isSupported: Boolean?,
    @SerialName("PartnerId")
    val partnerId: Int,
)
