/*
 * Serializable flag entry whose name is read from the JSON featureFlag field; both fields are
 * required because neither has a default.
 */
package com.dorrarex.platform.components.configuration.cdn.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class CdnFlagDto(
    @SerialName("featureFlag")
    val name: String,
    @SerialName("values")
    val values: List<CdnFlagValueDto>
)
