package com.dorrarex.platform.components.licensing.data.model.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Kind of the license end date.
 */
@Serializable
enum class EndDateTypeDto {
    /**
     * Unknown type of endDate.
     */
    @SerialName("-1") UNKNOWN,
    /**
     * Type of endDate is not defined.
     */
    @SerialName("0") NOT_DEFINED,
    /**
     * Unlimited date in license.
     */
    @SerialName("1") UNLIMITED,
    /**
     * Limited date in license.
     */
    @SerialName("2") LIMITED,
    /**
     * Paused end date in license.
     */
    @SerialName("3") PAUSED
}
