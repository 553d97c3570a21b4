/*
 * Holds a count and a numeric type code, both required when decoding.
 */
package com.dorrarex.platform.components.licensing.data.model.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class LicenseObjectDto(
    @SerialName("Count")
    val count: Int,
    @SerialName("Type")
    val type: Int
)
