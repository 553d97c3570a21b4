/*
 * Holds the header fields of a licensing ticket for kotlinx.serialization, mapping each PascalCase
 * serialized key to a camelCase Kotlin property.
 */
package com.dorrarex.platform.components.licensing.data.model.dto

import kotlinx.datetime.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default value, so every key must be present when decoding; only
 * KPCUnboundReason may hold null, and the three Instant fields use kotlinx.datetime's default
 * ISO-8601 text form.
 */
@Serializable
data class TicketHeaderDto(
    @SerialName("ActivationCenterId") val activationCenterId: String,
    @SerialName("ActivationCodeHash") val activationCodeHash: String,
    @SerialName("BodyHash") val bodyHash: String,
    @SerialName("CreatedAt") val createdAt: Instant,
    @SerialName("LicenseId") val licenseId: String,
    @SerialName("TicketId") val ticketId: String,
    @SerialName("TicketSequenceId") val ticketSequenceId: String,
    @SerialName("HardwareId") val hardwareId: String,
    @SerialName("ValidFrom") val validFrom: Instant,
    @SerialName("ValidTo") val validTo: Instant,
    @SerialName("ExtraData") val extraData: String,
    @SerialName("Version") val version: Int,
    @SerialName("LicenseVersion") val licenseVersion: Int,
    @SerialName("KPCBoundState") val kpcBoundState: KPCBoundStateDto,
    @SerialName("KPCUnboundReason") val kpcUnboundReason: KPCUnboundReasonDto?
)
