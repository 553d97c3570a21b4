/*
 * Works out a Ticket's license state at a given instant from its list of status periods. These
 * periods are read in order and the first match wins. Expiry checks use the grace-period end, then
 * the valid-license end, then the ticket's own dates. Subscription tickets may add their period in
 * days.
 */
package unnamed

import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseFunctionalMode
import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseStatus
import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseSubscriptionState
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.datetime.Instant

val gracePeriodPartnerIds: List<Int> = listOf(
    3206,
    3270,
)

/**
 * The current status of the current ticket.
 */
fun Ticket.statusAt(currentTime: Instant): LicenseStatus? {
    // The first period whose end is still ahead wins, and a null endTime counts as open-ended.
    // Both times are cut to whole seconds, so an end of 10.5 s against a current time of 10.2 s
    // compares 10 < 10 and counts as ended. If the list is empty or every period has ended, the
    // result is null.
    return licenseStatusPeriods.firstOrNull {
        it.endTime?.let { endTime ->
            currentTime.epochSeconds < endTime.epochSeconds
        } ?: true
    }?.status
}

fun Ticket.isGracePeriod(currentTime: Instant): Boolean {
    val status = statusAt(currentTime)
    return if (status != null) {
        status == LicenseStatus.GracePeriod
    } else {
        // When no period matches, only a subscription ticket can be in grace, and only once its
        // earliest expiry has passed.
        isSubscriptionBased() && getEarliestExpiry() <= currentTime
    }
}

/**
 * Can the license be used with current time.
 */
fun Ticket.isUsable(currentTime: Instant): Boolean {
    val isSubscription = isSubscriptionBased()
    val status = statusAt(currentTime)
    // The ticket is usable before expiry, or after expiry if the after-expiration mode grants full
    // functionality. Subscriptions read the ticket mode and other tickets read the license mode.
    val isAvailable = if (isSubscription) {
        (currentTime < getExpiryTime() || functionalModeAfterTicketExpiration == LicenseFunctionalMode.FullFunctionality)
    } else {
        (currentTime < getExpiryTime() || LicenseFunctionalMode.FullFunctionality == functionalModeAfterLicenseExpiration)
    }
    // A BlockedLicense status makes the ticket unusable even when it is otherwise available.
    return isAvailable && status != LicenseStatus.BlockedLicense
}

/**
 * Expiration time of a ticket.
 */
fun Ticket.getExpiryTime(): Instant {
    val isSubscription = isSubscriptionBased()
    // The grace-period end wins, with the valid-license end as fallback. The code falls through
    // only when neither has an endTime.
    licenseStatusPeriods.takeIf {
        it.isNotEmpty()
    }?.let {
        val expiryTime = it.gracePeriodExpiry()
        if (expiryTime != null) {
            return expiryTime
        }
    }
    if (isSubscription) {
        val subscriptionInfo = subscriptionInfo
        // A missing subscriptionInfo counts as Active and a missing periodDays adds zero. For
        // example, periodDays of 30 gives validTo plus 30 days.
        if ((subscriptionInfo?.subscriptionState ?: LicenseSubscriptionState.Active) == LicenseSubscriptionState.Active) {
            // If subscription is active, add relative subscription period to period for valid license.
            return validTo + (subscriptionInfo?.periodDays?.toDuration(DurationUnit.DAYS) ?: Duration.ZERO)
        }
    }
    return getEarliestExpiry()
}

fun Ticket?.getEarliestExpiry(): Instant {
    this?.licenseStatusPeriods?.takeIf {
        it.isNotEmpty()
    }?.let {
        val expiryTime = it.validLicenseExpiry()
        if (expiryTime != null) {
            return expiryTime
        }
    }
    // A null ticket, or one with no valid-license end, falls back to licenseExpirationTime and
    // then to DISTANT_FUTURE, so a missing date never reads as expired.
    return this?.licenseExpirationTime ?: Instant.DISTANT_FUTURE
}

/**
 * Expiry of the [LicenseStatus.ValidLicense] period.
 */
fun List<LicenseEntry>.validLicenseExpiry(): Instant? {
    // Only the first ValidLicense entry counts. If its endTime is null, the result is null even
    // when later entries have one.
    return firstOrNull {
        it.status == LicenseStatus.ValidLicense
    }?.endTime
}

/**
 * Expiry of the [LicenseStatus.GracePeriod] or [LicenseStatus.ValidLicense] if no grace period.
 */
fun List<LicenseEntry>.gracePeriodExpiry(): Instant? {
    return firstOrNull {
        it.status == LicenseStatus.GracePeriod
    }?.endTime ?: validLicenseExpiry()
}
