/*
 * Maps the subscription state, encoded as the strings "0" through "3", to four named states for
 * SubscriptionInfoDto.
 */
package com.dorrarex.platform.components.licensing.data.model.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal enum class SubscriptionStateDto {
    @SerialName("0")
    ACTIVE,

    @SerialName("1")
    PAUSED,

    @SerialName("2")
    SOFT_CANCELLED,

    @SerialName("3")
    HARD_CANCELLED,
}
