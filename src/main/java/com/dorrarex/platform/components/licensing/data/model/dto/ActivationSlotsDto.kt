/*
 * Holds the activation slot counts, with SerialName fixing the PascalCase JSON field names.
 */
package com.dorrarex.platform.components.licensing.data.model.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ActivationSlotsDto(
    @SerialName("NumberOfOccupiedSlots") val numberOfOccupiedSlots: Int,
    @SerialName("ActivationSlotNumberVersion") val activationSlotNumberVersion: Long,
)
