/*
 * Uses the same three keys as TicketBodyRawDto, but keeps compression type and signing mode as
 * plain integers instead of DTO types.
 */
package com.dorrarex.platform.components.licensing.data.model.dto.migration

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class TicketHeaderMigrationRawDto(
    @SerialName("CompressionType")
    val compressionType: Int,
    @SerialName("Data")
    val data: String,
    @SerialName("SigningMode")
    val signingMode: Int
)
