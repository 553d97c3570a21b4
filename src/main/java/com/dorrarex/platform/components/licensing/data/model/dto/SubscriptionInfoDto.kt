/*
 * Holds one subscription record decoded by kotlinx.serialization from capitalized keys such as
 * "EndDate" and "State", with state and stateReason read through their own enum DTOs.
 */
package com.dorrarex.platform.components.licensing.data.model.dto

import kotlinx.datetime.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.InstantSerializer

/**
 * Only endDate has a custom serializer: it is parsed by InstantSerializer instead of the default
 * Instant handling.
 */
@Serializable
internal data class SubscriptionInfoDto(
    @SerialName("EndDate")
    @Serializable(InstantSerializer::class)
    val endDate: Instant?,
    @SerialName("EndDateType")
    val endDateType: EndDateTypeDto,
    @SerialName("ProviderUrl")
    val providerUrl: String?,
    @SerialName("GraceTerm")
    val graceTerm: Long,
    @SerialName("State")
    val state: SubscriptionStateDto,
    @SerialName("StateReason")
    val stateReason: SubscriptionStateReasonDto,
)
