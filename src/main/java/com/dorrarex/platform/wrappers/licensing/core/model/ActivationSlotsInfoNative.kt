/*
 * Carries activation slot data: a version number, occupied count and maximum count.
 */
package com.dorrarex.platform.wrappers.licensing.core.model

import androidx.annotation.Keep

@Keep
data class ActivationSlotsInfoNative(
    val slotNumberVersion: Long,
    val numberOfOccupiedSlots: Int,
    val maximumPossibleNumberOfSlots: Int,
)
