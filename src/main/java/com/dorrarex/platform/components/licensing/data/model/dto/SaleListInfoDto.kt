/*
 * Carries four text fields under capitalized serialized keys; none has a default value, so
 * decoding needs every key to be present.
 */
package com.dorrarex.platform.components.licensing.data.model.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SaleListInfoDto(
    @SerialName("Name")
    val name: String,
    @SerialName("TermCode")
    val termCode: String,
    @SerialName("TypeCode")
    val typeCode: String,
    @SerialName("LocalizationCode")
    val localizationCode: String
)
