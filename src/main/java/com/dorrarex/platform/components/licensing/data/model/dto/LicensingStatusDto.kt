/*
 * Lists the licensing states a payload can report, each matched to the exact string in its
 * SerialName rather than to the Kotlin constant name.
 */
package com.dorrarex.platform.components.licensing.data.model.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal enum class LicensingStatusDto {
    @SerialName("ValidLicense")
    VALID_LICENSE,

    @SerialName("GracePeriod")
    GRACE_PERIOD,

    @SerialName("Downgrade")
    DOWNGRADE,

    @SerialName("ExpiredLicense")
    EXPIRED_LICENSE,

    @SerialName("BlockedLicense")
    BLOCKED_LICENSE,

    @SerialName("Pause")
    PAUSE,
}
