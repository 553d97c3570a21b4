/*
 * Holds one agreement's id, version, accepted flag and the fact's modification time as a Long.
 */
package com.dorrarex.platform.wrappers.ksn.statistics.lin.model

import androidx.annotation.Keep

@Keep
data class AcceptanceFactNative(
    val agreementId: String,
    val version: String,
    val isAccepted: Boolean,
    val factModificationTime: Long
)
