package com.dorrarex.platform.components.licensing.data.model.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property has an explicit capitalized wire key, so renaming a Kotlin property leaves the
 * JSON unchanged.
 */
@Serializable
data class AgreementForActivationDto(
    @SerialName("Type")
    val type: AgreementTypeDto,

    @SerialName("Version")
    val version: String,    //The version of the user agreement that the user accepted

    @SerialName("Agreed")
    val agreed: Boolean     //Indicates if the user accepted the user agreement
)
