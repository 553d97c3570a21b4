/*
 * Encodes and decodes each tier as a string code from "0" to "3" rather than by its constant name.
 */
package com.dorrarex.platform.components.licensing.data.model.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class SaasTierDto {
    @SerialName("0")
    NOT_DEFINED,
    @SerialName("1")
    PERSONAL,
    @SerialName("2")
    FAMILY,
    @SerialName("3")
    FREE
}
