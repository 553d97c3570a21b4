package unnamed

import com.dorrarex.platform.components.licensing.domain.models.licensing.KPCBoundState
import com.dorrarex.platform.components.licensing.domain.models.licensing.KPCUnboundReason
import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseEndDateType
import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseFunctionalMode
import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseNotification
import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseStatus
import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseSubscriptionState
import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseSubscriptionStateReason
import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseType
import kotlinx.datetime.Instant

/**
 * The licence ticket that the licensing engine reports (see LicenseInfoMapper): the licence, its
 * ticket's validity and the periods (valid, grace, ...) it passes through.
 */
data class Ticket(
    val licenseType: LicenseType,
    val licenseId: String?,
    val ticketNumber: String,
    val ticketSequence: String,
    val hID: String,
    val productLine: LicenseStatus,
    val dateSince: Instant,
    val ticketExpirationTime: Instant,
    val kpcBoundState: KPCBoundState,
    val kpcUnboundReason: KPCUnboundReason?,
    val licenseActivationDate: Instant,
    val functionalModeAfterLicenseExpiration: LicenseFunctionalMode,
    val functionalModeAfterTicketExpiration: LicenseFunctionalMode,
    val licenseExpirationTime: Instant,
    val licenseStatusPeriods: List<LicenseEntry>,
    val occupiedSlots: Int?,
    val subscriptionInfo: SubscriptionInfo?,
    val partnerId: Int,
    val partnerName: String,
    val isAccountBased: Boolean,
    val licenseObjects: List<LicenseCountKey>,
    val licenseCount: Int,
    val notifications: List<LicenseNotification>,
    val saasInfo: SaasInfo,
    val customerScenarioDetails: LicenseScenarioDetails,
) {
    /** End of the valid licence, before a subscription's period is added (see getExpiryTime). */
    val validTo: Instant get() = licenseExpirationTime

    fun isSubscriptionBased(): Boolean =
        licenseType == LicenseType.Subscription || licenseType == LicenseType.SubscriptionLimit
}

/** One period of the licence; the last one has no end. */
data class LicenseEntry(val status: LicenseStatus, val endTime: Instant?)

data class SubscriptionInfo(
    val endDate: Instant,
    val endDateType: LicenseEndDateType,
    val providerUrl: String,
    val periodDays: Int?,
    val subscriptionState: LicenseSubscriptionState,
    val stateReason: LicenseSubscriptionStateReason,
)

/** End of the grace period, or of the valid licence where there is none. */
val Ticket.gracePeriodEndTime: Instant
    get() = licenseStatusPeriods.gracePeriodExpiry() ?: getExpiryTime()

/** End of the paid subscription: its end date where the ticket has one, else the licence's expiry. */
val Ticket.subscriptionExpirationTime: Instant
    get() = subscriptionInfo?.endDate ?: getExpiryTime()
