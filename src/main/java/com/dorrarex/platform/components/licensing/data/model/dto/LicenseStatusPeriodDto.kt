/*
 * Maps a licensing status and its optional end instant to and from serialized form, using the
 * capitalized keys named in SerialName.
 */
package com.dorrarex.platform.components.licensing.data.model.dto

import kotlinx.datetime.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class LicenseStatusPeriodDto(
    @SerialName("LicensingStatus")
    val licencingStatus: LicensingStatusDto,
    @SerialName("PeriodEndDateTime")
    val periodEndDateTime: Instant?,
)
