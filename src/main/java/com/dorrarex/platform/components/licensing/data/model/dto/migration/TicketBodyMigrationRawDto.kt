/*
 * Holds a raw migration ticket body: a string payload plus two integer mode codes, decoded from
 * PascalCase keys.
 */
package com.dorrarex.platform.components.licensing.data.model.dto.migration

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so all three keys are required when decoding.
 */
@Serializable
data class TicketBodyMigrationRawDto(
    @SerialName(value = "CompressionType")
    val compressionType: Int,

    @SerialName(value = "Data")
    val data: String,

    @SerialName(value = "SigningMode")
    val signingMode: Int
)
