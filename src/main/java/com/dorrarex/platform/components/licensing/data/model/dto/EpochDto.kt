/*
 * Holds one licensing epoch as decoded by kotlinx.serialization, mapping each PascalCase key to a
 * property and nesting parameter, status-period, functional-mode and scenario DTOs.
 */
package com.dorrarex.platform.components.licensing.data.model.dto

import kotlinx.datetime.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.InstantSerializer

@Serializable
internal data class EpochDto(
    @SerialName("MaximumPossibleNumberOfSlots") val maximumPossibleNumberOfSlots: Int?,
    @SerialName("LicenseParameters") val licenseParameters: LicenseParametersDto,
    @SerialName("LicensingStatusPeriods") val licenseStatusPeriods: List<LicenseStatusPeriodDto>,
    @SerialName("FunctionalModeAfterTicketExpiration") val functionalModeAfterTicketExpiration: FunctionalModeDto,
    @SerialName("ValidStatusExpirationTime")
    @Serializable(with = InstantSerializer::class)
    val validStatusExpirationTime: Instant?,
    @SerialName("CustomerScenarioDetails") val customerScenarioDetails: CustomerScenarioDetailsDto?
)
