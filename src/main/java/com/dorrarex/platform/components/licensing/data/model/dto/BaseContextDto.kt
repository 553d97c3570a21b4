/*
 * Declares the fields that every licensing context payload shares. As a sealed serializable class,
 * its concrete subclasses supply the values, and kotlinx.serialization encodes them
 * polymorphically.
 */
package com.dorrarex.platform.components.licensing.data.model.dto

import kotlinx.serialization.Serializable

@Serializable
sealed class BaseContextDto {
    abstract val serviceId: Int

    abstract val applicationIds: List<Long>?

    abstract val applicationLocalizationId: String

    abstract val machineUniversalTime: String

    abstract val userAgreements: List<UserAgreementDto>

    abstract val applicationVersion: String

    abstract val devicePlatform: DevicePlatformDto

    abstract val hardwareId: String

    /**
     * Nullable, like applicationIds, so a subclass may leave it null.
     */
    abstract val productId: Int?

    abstract val previousActivationCode: String?

    abstract val installationId: String
}
