/*
 * Holds a decoded ticket header, mapping the serialized keys CompressionType, Data and SigningMode
 * onto Kotlin properties.
 */
package com.dorrarex.platform.components.licensing.data.model.dto.migration

import com.dorrarex.platform.components.licensing.data.model.dto.CompressionTypeDto
import com.dorrarex.platform.components.licensing.data.model.dto.SigningModeDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails when any of the three keys is absent.
 */
@Serializable
internal data class TicketHeaderRawDto(
    @SerialName("CompressionType")
    val compressionType: CompressionTypeDto,
    @SerialName("Data")
    val data: String,
    @SerialName("SigningMode")
    val signingMode: SigningModeDto,
)
