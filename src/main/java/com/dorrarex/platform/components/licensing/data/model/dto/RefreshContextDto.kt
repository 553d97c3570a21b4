/*
 * Holds an application's licensing refresh details (versions, installation and hardware
 * identifiers, device platform and user agreements) as one record that kotlinx.serialization reads
 * and writes under the keys given by @SerialName.
 */
package com.dorrarex.platform.components.licensing.data.model.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails if any key is missing; only productId accepts a JSON
 * null.
 */
@Serializable
internal data class RefreshContextDto(
    @SerialName("ApplicationLocalizationId")
    val applicationLocalizationId: String,

    @SerialName("SupportedApplicationIds")
    val supportedApplicationIds: List<Long>,

    @SerialName("ProductId")
    val productId: Int?,

    @SerialName("ApplicationVersion")
    val applicationVersion: String,

    @SerialName("InstallationId")
    val installationId: String,

    @SerialName("HardwareId")
    val hardwareId: String,

    @SerialName("PpscId")
    val ppscId: Int,

    @SerialName("ApplicationId")
    val applicationId: Int,

    @SerialName("DevicePlatform")
    val devicePlatform: DevicePlatformDto,

    @SerialName("UserAgreements")
    val userAgreement: List<UserAgreementDto>
)
