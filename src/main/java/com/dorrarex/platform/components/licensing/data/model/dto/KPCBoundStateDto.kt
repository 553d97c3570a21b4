/*
 * Maps binding states to the serial names "0", "1" and "2", with no separate numeric field.
 */
package com.dorrarex.platform.components.licensing.data.model.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal enum class KPCBoundStateDto {
    @SerialName("0")
    NEVER_BEEN_BOUND,

    @SerialName("1")
    BOUND,

    @SerialName("2")
    UN_BOUND
}
