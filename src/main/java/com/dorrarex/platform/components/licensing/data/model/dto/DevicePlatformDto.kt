/*
 * Encodes device platforms as the JSON strings "0" to "4" via kotlinx.serialization.
 */
package com.dorrarex.platform.components.licensing.data.model.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class DevicePlatformDto {
    @SerialName("0")
    WINDOWS,

    @SerialName("1")
    ANDROID,

    @SerialName("2")
    MAC_OS,

    @SerialName("3")
    IOS,

    @SerialName("4")
    LINUX,
    /**
     * The semicolon ends the constants so the companion can follow.
     */
    ;

    companion object
}
