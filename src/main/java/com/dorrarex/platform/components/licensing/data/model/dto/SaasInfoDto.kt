/*
 * Carries a single tier value, read from and written to the serialized key "Tier".
 */
package com.dorrarex.platform.components.licensing.data.model.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SaasInfoDto(
    @SerialName("Tier")
    val tier: SaasTierDto
)
