/*
 * Describes an activation context as a kotlinx.serialization data class whose properties map to
 * PascalCase JSON keys such as ProductId and HardwareId. Eleven properties override members of
 * BaseContextDto, and five private ones are serialized alongside them but cannot be read outside
 * the class.
 */
package com.dorrarex.platform.components.licensing.data.model.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default value, so the generated serializer writes every key. Nullable ones
 * such as Carrier are written as null unless the Json instance is configured otherwise.
 */
@Serializable
internal data class ActivationContextDto(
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

    // private fields
    @SerialName("PpcsId")
    private val ppcsId: Int,

    @SerialName("Os")
    private val os: String,

    @SerialName("OsVersion")
    private val osVersion: String,

    @SerialName("DeviceModel")
    private val deviceModel: String,

    @SerialName("Carrier")
    private val carrier: Int?
) : BaseContextDto()
