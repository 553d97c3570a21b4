/*
 * Describes a simulation request context as a kotlinx serializable value, mapping each property to
 * a PascalCase JSON key and supplying the fields that BaseContextDto declares, together with one
 * extra activation time field.
 */
package com.dorrarex.platform.components.licensing.data.model.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only productId, applicationIds and previousActivationCode accept null. activationTime is private
 * and not an override, so it is still serialized but cannot be read through the BaseContextDto
 * type.
 */
@Serializable
internal data class SimulationContextDto(
    @SerialName("ProductId")
    override val productId: Int?,
    @SerialName("ApplicationIds")
    override val applicationIds: List<Long>?,
    @SerialName("ApplicationLocalizationId")
    override val applicationLocalizationId: String,
    @SerialName("ApplicationVersion")
    override val applicationVersion: String,
    @SerialName("HardwareId")
    override val hardwareId: String,
    @SerialName("MachineUniversalTime")
    override val machineUniversalTime: String,
    @SerialName("InstallationId")
    override val installationId: String,
    @SerialName("PreviousActivationCode")
    override val previousActivationCode: String?,
    @SerialName("ServiceId")
    override val serviceId: Int,
    @SerialName("DevicePlatform")
    override val devicePlatform: DevicePlatformDto,
    @SerialName("UserAgreements")
    override val userAgreements: List<UserAgreementDto>,

    @SerialName("ActivationTime") private val activationTime: String
) : BaseContextDto()
