/*
 * Holds a license ticket body decoded with kotlinx.serialization, mapping PascalCase JSON keys to
 * properties and nesting the functional mode, epoch and activation slot objects.
 */
package com.dorrarex.platform.components.licensing.data.model.dto

import kotlinx.datetime.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Instants are read as ISO-8601 strings by their default serializer; start time, license ID and
 * functional mode cannot be null, while expiration time, epochs and activation slots may hold
 * null.
 */
@Serializable
internal data class TicketBodyDto(
    @SerialName("LicenseUsageStartTime")
    val licenseUsageStartTime: Instant,
    @SerialName("LicenseId")
    val licenseId: String,
    @SerialName("FunctionalModeAfterLicenseExpiration")
    val functionalModeAfterLicenseExpiration: FunctionalModeDto,
    @SerialName("LicenseExpirationTime")
    val licenseExpirationTime: Instant?,
    @SerialName("Epochs")
    val epochs: List<EpochDto>?,
    @SerialName("ActivationSlots")
    val activationSlots: ActivationSlotsDto?,
)
