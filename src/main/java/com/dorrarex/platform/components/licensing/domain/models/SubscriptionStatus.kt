/*
 * Enumerates subscription statuses, each with an isCritical flag that defaults to false.
 */
package com.dorrarex.platform.components.licensing.domain.models

/**
 * isCritical is true only for the six constants that pass true, such as SubscriptionExpired, and
 * false for all others.
 */
enum class SubscriptionStatus(val isCritical: Boolean = false) {
    SubscriptionActive,
    SubscriptionActiveWillBeSuspended,
    SubscriptionActiveHardCanceledExpirationDate,
    SubscriptionActiveExpirationDateUnknown,
    SubscriptionExpired(true),
    SubscriptionInGrace(true),
    SubscriptionProlonged,
    SubscriptionHardCanceled(true),
    SubscriptionProtectionSuspended(true),
    SubscriptionProtectionInGrace(true),
    SubscriptionProtectionExpired(true),
    UnlimitedSubscriptionActive,
    UnlimitedSubscriptionProlonged,
    UnlimitedSubscriptionResumed
}
