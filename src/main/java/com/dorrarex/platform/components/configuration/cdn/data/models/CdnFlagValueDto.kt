/*
 * Serializable pairing of one flag value string with its region strings; both JSON fields are
 * required because neither has a default.
 */
package com.dorrarex.platform.components.configuration.cdn.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class CdnFlagValueDto(
    @SerialName("value")
    val value: String,
    @SerialName("regions")
    val regions: List<String>
)
