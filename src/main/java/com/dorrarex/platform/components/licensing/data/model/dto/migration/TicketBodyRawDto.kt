/*
 * Maps a serialized ticket body with capitalized keys such as "Data" onto Kotlin properties
 * through kotlinx.serialization.
 */
package com.dorrarex.platform.components.licensing.data.model.dto.migration

import com.dorrarex.platform.components.licensing.data.model.dto.CompressionTypeDto
import com.dorrarex.platform.components.licensing.data.model.dto.SigningModeDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Compression type and signing mode decode straight into their DTO types, while the payload stays
 * a plain string.
 */
@Serializable
internal data class TicketBodyRawDto(
    @SerialName("CompressionType")
    val compressionType: CompressionTypeDto,
    @SerialName("Data")
    val data: String,
    @SerialName("SigningMode")
    val signingMode: SigningModeDto
)
