/*
 * Holds two flags: trial opt-out and prepaid subscription, nothing else.
 */
package com.dorrarex.platform.wrappers.licensing.core.model

import androidx.annotation.Keep

@Keep
data class CustomerScenarioDetailsNative(

    val isTrialOptOut: Boolean,

    val isPrePaidSubscription: Boolean
)
