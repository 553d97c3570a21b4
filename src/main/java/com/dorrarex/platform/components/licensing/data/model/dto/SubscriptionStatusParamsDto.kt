/*
 * Models subscription status parameters read through kotlinx.serialization, mapping PascalCase
 * keys onto three nullable fields.
 */
package com.dorrarex.platform.components.licensing.data.model.dto

import kotlinx.datetime.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field accepts null but has no default, so decoding still requires each key unless the Json
 * configuration relaxes explicit nulls.
 */
@Serializable
data class SubscriptionStatusParamsDto(
    @SerialName(value = "SubscriptionStatus")
    val subscriptionStatus: SubscriptionStatusDto?,
    @SerialName(value = "EndDateType")
    val endDateType: EndDateTypeDto?,
    @SerialName(value = "ExpirationTime")
    val expirationTime: Instant?
)
