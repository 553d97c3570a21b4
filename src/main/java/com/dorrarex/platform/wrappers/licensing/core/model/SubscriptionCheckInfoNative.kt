/*
 * Subscription expiration timestamp with day counts to expiration and grace end.
 */
package com.dorrarex.platform.wrappers.licensing.core.model

import androidx.annotation.Keep

@Keep
data class SubscriptionCheckInfoNative(
    val subscriptionExpirationDate: Long,
    val daysTillExpiration: Int,
    val daysTillGraceExpiration: Int
)
