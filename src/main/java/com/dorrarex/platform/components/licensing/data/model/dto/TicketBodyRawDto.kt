/*
 * Maps a serialized object with keys CompressionType, Data and SigningMode onto typed fields,
 * keeping Data as a plain string.
 */
package com.dorrarex.platform.components.licensing.data.model.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * With no defaults, all three keys must be present when decoding.
 */
@Serializable
data class TicketBodyRawDto(
    @SerialName("CompressionType")
    val compressionType: CompressionTypeDto,
    @SerialName("Data")
    val data: String,
    @SerialName("SigningMode")
    val signingMode: SigningModeDto
)
