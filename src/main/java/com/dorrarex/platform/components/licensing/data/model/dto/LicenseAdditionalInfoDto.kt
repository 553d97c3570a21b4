/*
 * Holds optional extra license values grouped by kind: a scheme number plus string, integer and
 * date lists.
 */
package com.dorrarex.platform.components.licensing.data.model.dto

import kotlinx.datetime.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Any field may decode as JSON null; dates parse from ISO-8601 strings.
 */
@Serializable
internal data class LicenseAdditionalInfoDto(
    @SerialName("Scheme")
    val scheme: Int?,
    @SerialName("Strings")
    val strings: List<String>?,
    @SerialName("Integers")
    val integers: List<Int>?,
    @SerialName("Dates")
    val dates: List<Instant>?
)
