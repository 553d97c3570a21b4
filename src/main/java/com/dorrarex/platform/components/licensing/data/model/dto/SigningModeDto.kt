package com.dorrarex.platform.components.licensing.data.model.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The signing mode.
 */
@Serializable
internal enum class SigningModeDto {
    /**
     * Not signed.
     */
    @SerialName("0") NONE,
    /**
     * Signed by CMS method.
     */
    @SerialName("1") CMS
}
