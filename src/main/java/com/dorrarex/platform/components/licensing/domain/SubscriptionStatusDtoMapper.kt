package com.dorrarex.platform.components.licensing.domain

import com.dorrarex.platform.components.licensing.data.model.dto.SubscriptionStatusDto
import com.dorrarex.platform.components.licensing.domain.models.SubscriptionStatus

/**
 * The stored subscription status as the domain's, the reverse of the interactor's
 * toSubscriptionStatusDto.
 */
internal fun SubscriptionStatusDto.toSubscriptionStatus(): SubscriptionStatus = when (this) {
    SubscriptionStatusDto.SUBSCRIPTION_ACTIVE -> SubscriptionStatus.SubscriptionActive
    SubscriptionStatusDto.SUBSCRIPTION_ACTIVE_WILL_BE_SUSPENDED -> SubscriptionStatus.SubscriptionActiveWillBeSuspended
    SubscriptionStatusDto.SUBSCRIPTION_ACTIVE_HARD_CANCELED_EXPIRATION_DATE -> SubscriptionStatus.SubscriptionActiveHardCanceledExpirationDate
    SubscriptionStatusDto.SUBSCRIPTION_ACTIVE_EXPIRATION_DATE_UNKNOWN -> SubscriptionStatus.SubscriptionActiveExpirationDateUnknown
    SubscriptionStatusDto.SUBSCRIPTION_EXPIRED -> SubscriptionStatus.SubscriptionExpired
    SubscriptionStatusDto.SUBSCRIPTION_IN_GRACE -> SubscriptionStatus.SubscriptionInGrace
    SubscriptionStatusDto.SUBSCRIPTION_PROLONGED -> SubscriptionStatus.SubscriptionProlonged
    SubscriptionStatusDto.SUBSCRIPTION_HARD_CANCELED -> SubscriptionStatus.SubscriptionHardCanceled
    SubscriptionStatusDto.SUBSCRIPTION_PROTECTION_SUSPENDED -> SubscriptionStatus.SubscriptionProtectionSuspended
    SubscriptionStatusDto.SUBSCRIPTION_PROTECTION_IN_GRACE -> SubscriptionStatus.SubscriptionProtectionInGrace
    SubscriptionStatusDto.SUBSCRIPTION_PROTECTION_EXPIRED -> SubscriptionStatus.SubscriptionProtectionExpired
    SubscriptionStatusDto.UNLIMITED_SUBSCRIPTION_ACTIVE -> SubscriptionStatus.UnlimitedSubscriptionActive
    SubscriptionStatusDto.UNLIMITED_SUBSCRIPTION_PROLONGED -> SubscriptionStatus.UnlimitedSubscriptionProlonged
    SubscriptionStatusDto.UNLIMITED_SUBSCRIPTION_RESUMED -> SubscriptionStatus.UnlimitedSubscriptionResumed
}
