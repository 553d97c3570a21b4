/*
 * Enumerates notification codes that travel as numeric strings, each constant tied to the digit in
 * its SerialName.
 */
package com.dorrarex.platform.components.licensing.data.model.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal enum class NotificationDto {
    /**
     * Because the wire values come from these strings, reordering or renaming constants leaves
     * serialized codes unchanged.
     */
    @SerialName("0")
    OK,

    @SerialName("1")
    USER_DATA_GATHERING_IS_DESIRABLE,

    @SerialName("2")
    NUMBER_OF_LICENSE_OBJECTS_IS_OVER_LIMIT,

    @SerialName("3")
    REACTIVATION_IS_RECOMMENDED,

    @SerialName("4")
    ACCOUNT_REGISTRATION_REQUIRED,

    @SerialName("5")
    DEVICE_LIMIT_IS_REACHED,
}
