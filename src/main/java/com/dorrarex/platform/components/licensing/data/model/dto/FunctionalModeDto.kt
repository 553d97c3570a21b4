/*
 * Decodes the functional mode from the serial names "0" to "3"; each constant's value repeats that
 * number as an Int.
 */
package com.dorrarex.platform.components.licensing.data.model.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal enum class FunctionalModeDto(var value: Int) {
    @SerialName("0")
    NO_UPDATES(0),

    @SerialName("1")
    NO_FUNCTIONALITY(1),

    @SerialName("2")
    FULL_FUNCTIONALITY(2),

    @SerialName("3")
    LIMITED_FUNCTIONALITY(3)
}
