/*
 * Keeps the "TrialOptOut" value as a raw JsonElement, so any JSON shape passes through undecoded.
 */
package com.dorrarex.platform.components.licensing.data.model.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class CustomerScenarioDetailsDto(
    @SerialName("TrialOptOut") val trialOptOut: JsonElement?,
) {
    companion object
}
