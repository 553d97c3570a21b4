/*
 * Converts a native license check result into a Ticket in one pass, and returns null when the
 * check info or its key info is missing. Each integer code from the native side becomes an enum by
 * its ordinal position through getOrElse, so an out-of-range code falls back to a fixed default
 * instead of throwing. Epoch-millisecond fields become Instants. The nested parts (status periods,
 * subscription details, occupied slots) are filled only under the conditions the mapping checks.
 */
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
import com.dorrarex.platform.components.licensing.domain.models.licensing.SaasTier
import com.dorrarex.platform.wrappers.licensing.core.model.CheckInfoNative
import kotlinx.datetime.Instant

object LicenseInfoMapper {

    @Suppress("CyclomaticComplexMethod", "LongMethod")
    fun fromCheckInfo(cin: CheckInfoNative?): Ticket? {
        // A null cin and a cin without keyInfoNative both end here with null, and past this line
        // cin needs no null check for the later currentMode and specialMods reads.
        val keyInfoNative = cin?.keyInfoNative ?: return null
        // values() is indexed by the raw code: for example, code 1 yields the second declared
        // constant, and a negative or too-large code yields NeverBeenBound.
        val boundState = KPCBoundState.values().getOrElse(keyInfoNative.kpcBindingState) { KPCBoundState.NeverBeenBound }

        // The unbound reason is read only in the Unbound state, and any other state leaves
        // kpcUnboundReason null, whatever the native field holds.
        val unboundReason = if (boundState == KPCBoundState.Unbound) {
            KPCUnboundReason.values().getOrElse(keyInfoNative.kpcUnboundReason) { KPCUnboundReason.Unknown }
        } else {
            null
        }

        // Mapped once up front because the subscription branch below tests it, and an unknown code
        // becomes None, which gets no subscription info.
        val licenseType = LicenseType.values().getOrElse(keyInfoNative.keyType) { LicenseType.None }

        // licenseId, ticketNumber and ticketSequence all come from the same nested ticketId, while
        // productLine is taken from the check's currentMode, not from the key.
        return Ticket(
            licenseType = licenseType,
            licenseId = keyInfoNative.licenseId.ticketId.licenseId,
            ticketNumber = keyInfoNative.licenseId.ticketId.id,
            ticketSequence = keyInfoNative.licenseId.ticketId.sequenceId,
            hID = keyInfoNative.hardwareId,
            productLine = LicenseStatus.values().getOrElse(cin.currentMode) { LicenseStatus.Unknown },
            dateSince = Instant.fromEpochMilliseconds(keyInfoNative.createDate),
            ticketExpirationTime = Instant.fromEpochMilliseconds(keyInfoNative.expirationDate),
            kpcBoundState = boundState,
            kpcUnboundReason = unboundReason,
            licenseActivationDate = Instant.fromEpochMilliseconds(cin.licenseInstallation),
            functionalModeAfterLicenseExpiration = LicenseFunctionalMode.values().getOrElse(keyInfoNative.licenseExpirationFunctionality) { LicenseFunctionalMode.FullFunctionality },
            functionalModeAfterTicketExpiration = LicenseFunctionalMode.values().getOrElse(keyInfoNative.ticketExpirationFunctionality) { LicenseFunctionalMode.FullFunctionality },
            licenseExpirationTime = Instant.fromEpochMilliseconds(cin.licenseExpiration),
            licenseStatusPeriods = cin.specialMods.mapIndexed { index, smen ->
                LicenseEntry(
                    status = LicenseStatus.values().getOrElse(smen.mode) { LicenseStatus.Unknown },
                    // the last special mode has no expiration date
                    endTime = if (cin.specialMods.lastIndex != index) {
                        // With three special modes, indexes 0 and 1 end at their own
                        // expirationDate and index 2 stays open-ended.
                        Instant.fromEpochMilliseconds(smen.expirationDate)
                    } else {
                        // A single special mode is both first and last, so it lands here with no
                        // end time.
                        null
                    },
                )
            },
            occupiedSlots = if (keyInfoNative.isAccountBased) keyInfoNative.activationSlotsInfo.numberOfOccupiedSlots else null,
            subscriptionInfo = if ((licenseType == LicenseType.Subscription) ||
                (licenseType == LicenseType.SubscriptionLimit)) {
                // Read only for Subscription and SubscriptionLimit, and graceTerm is carried over
                // as periodDays.
                val subscriptionInfo = keyInfoNative.subscriptionInfo
                SubscriptionInfo(
                    endDate = Instant.fromEpochMilliseconds(subscriptionInfo.endDate),
                    endDateType = LicenseEndDateType.values().getOrElse(subscriptionInfo.endDateType) { LicenseEndDateType.Unknown },
                    providerUrl = subscriptionInfo.providerUrl,
                    periodDays = subscriptionInfo.graceTerm,
                    subscriptionState = LicenseSubscriptionState.values().getOrElse(subscriptionInfo.state) { LicenseSubscriptionState.Unknown },
                    stateReason = LicenseSubscriptionStateReason.values().getOrElse(subscriptionInfo.stateReason) { LicenseSubscriptionStateReason.Undefined }
                )
            } else {
                // Any other type, including the None fallback, carries no subscription info.
                null
            },
            partnerId = keyInfoNative.partnerId,
            partnerName = keyInfoNative.partnerName,
            isAccountBased = keyInfoNative.isAccountBased,
            licenseObjects = keyInfoNative.licenseObjects.map { LicenseCountKey(it.count, it.type) },
            licenseCount = keyInfoNative.licenseCount,
            notifications = keyInfoNative.notifications.map { LicenseNotification.values().getOrElse(it) { LicenseNotification.Unknown } },
            saasInfo = SaasInfo(tier = SaasTier.values().getOrElse(keyInfoNative.saasTier) { SaasTier.NotDefined }),
            customerScenarioDetails = LicenseScenarioDetails(
                keyInfoNative.customerScenarioDetails.isTrialOptOut
            )
        )
    }
}
