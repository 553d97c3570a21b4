/*
 * Pairs an integer ApplicationId with a list of AgreementForActivationDto entries under the
 * serialized Agreements key.
 */
package com.dorrarex.platform.components.licensing.data.model.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserAgreementDto(
    @SerialName("ApplicationId")
    val applicationId: Int,

    @SerialName("Agreements")
    val agreements: List<AgreementForActivationDto>
)
