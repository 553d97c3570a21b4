/*
 * Maps the state reason, encoded as the strings "0" through "4", to named values; any other string
 * fails to decode.
 */
package com.dorrarex.platform.components.licensing.data.model.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal enum class SubscriptionStateReasonDto {
    @SerialName("0")
    UNDEFINED,

    @SerialName("1")
    PROVIDER_INITIATED,

    @SerialName("2")
    CREDITCARD_AUTH_FAILED,

    @SerialName("3")
    CUSTOMER_INITIATED,

    @SerialName("4")
    CREDIT_CARD_AUTH_SUCCESS,
}
