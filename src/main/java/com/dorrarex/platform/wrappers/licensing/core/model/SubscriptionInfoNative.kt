/*
 * Immutable subscription record: end date, its type, grace term, provider URL, state, reason.
 */
package com.dorrarex.platform.wrappers.licensing.core.model

import androidx.annotation.Keep

@Keep
data class SubscriptionInfoNative(
    val endDate: Long,
    val endDateType: Int,
    val graceTerm: Int,
    val providerUrl: String,
    val state: Int,
    val stateReason: Int
)
