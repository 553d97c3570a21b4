/*
 * Works out what the activation success dialog shows, as a store executor. On its one action it
 * reads license info on Dispatchers.IO and dispatches a single ResultReceived. That result has
 * null info when no provider exists. It is a days-left dialog when the license state is absent or
 * not subscription based. Otherwise getSubscriptionResult picks an icon and message. That method
 * checks, in order, for a blocked license, a SubscriptionLimit license with a reported status, a
 * customer-initiated soft cancellation, and then the plain subscription state.
 */
package com.dorrarex.platform.components.license.activation.success.ui

import com.dorrarex.platform.components.common.ui.utils.Argument
import com.dorrarex.platform.components.common.ui.utils.Text
import com.dorrarex.platform.components.licensing.activation.impl.R
import com.dorrarex.platform.components.licensing.domain.models.SubscriptionStatus
import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseStatus
import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseSubscriptionState
import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseSubscriptionStateReason
import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseType

import kotlin.time.DurationUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import unnamed.ActivationConfiguration
import unnamed.ActivationLicenseProvider
import unnamed.ActivationSuccessAction
import unnamed.ActivationSuccessDialogState
import unnamed.BaseExecutor as CaptchaEventSink
import unnamed.DialogInfo
import unnamed.KsnInstantProvider
import unnamed.ResultReceived
import unnamed.getEarliestExpiry
import unnamed.getExpiryTime
import unnamed.gracePeriodPartnerIds
import unnamed.isGracePeriod
import unnamed.statusAt

/**
 * mdlsLicenseProvider may be null, and then the action dispatches only a null result.
 */
class ActivationSuccessDialogExecutor(
    val mdlsLicenseProvider: ActivationLicenseProvider?,
    val activationConfiguration: ActivationConfiguration,
) : CaptchaEventSink<Nothing, ActivationSuccessAction, ActivationSuccessDialogState, ResultReceived, Nothing>() {

    /**
     * ActivationSuccessAction is matched as a single object, so this when has one branch; results
     * reach the store only through dispatch.
     */
    override fun executeAction(action: ActivationSuccessAction) {
        when (action) {
            ActivationSuccessAction -> {
                scope.launch(Dispatchers.IO) {
                    val licenseProvider = mdlsLicenseProvider
                    // Without a provider, a result with null info is dispatched and the coroutine
                    // ends.
                    if (licenseProvider == null) {
                        dispatch(ResultReceived(null))
                        return@launch
                    }
                    val license = licenseProvider.getLicenceInfo()
                    val licenseState = license.timeSource
                    // A null or non-subscription state takes the days-left path; subscription
                    // licenses go to getSubscriptionResult.
                    if (licenseState == null || !licenseState.isSubscriptionBased()) {
                        // Stays 0 when licenseState is null, so the title then uses the plural for
                        // zero days.
                        var daysLeft = 0L
                        licenseState?.let { lState ->
                            val now = license.now()
                            // In a grace period it counts down to getExpiryTime, otherwise to
                            // getEarliestExpiry, both measured from the same now.
                            val duration = if (lState.isGracePeriod(now)) {
                                lState.getExpiryTime() - now
                            } else {
                                lState.getEarliestExpiry() - now
                            }
                            // toLong(DAYS) drops the fraction toward zero: 2 days 23 hours gives
                            // 2, and an expiry already passed gives zero or a negative count.
                            daysLeft = duration.toLong(DurationUnit.DAYS)
                        }

                        // A null state is not Trial, so it gets the plain thanks message.
                        val textMessage =
                            if (licenseState?.licenseType == LicenseType.Trial) {
                                R.string.platform__myk__auth__activation__license_activation_trial_thanks
                            } else {
                                R.string.platform__myk__auth__activation__license_activation_thanks
                            }

                        // daysLeft serves both as the plural quantity, narrowed to Int, and as the
                        // formatted Long argument.
                        val daysLeftText = Text.PluralStringResource(
                            if (license.timeSource?.isGracePeriod(license.now()) == true) {
                                R.plurals.platform__myk__auth__activation__license_activation_days_left_grace
                            } else {
                                R.plurals.platform__myk__auth__activation__license_activation_days_left
                            },
                            daysLeft.toInt(),
                            Argument.LongValue(daysLeft),
                        )

                        // The days-left text becomes the title and the thanks message the body; no
                        // icon is shown.
                        dispatch(
                            ResultReceived(
                                DialogInfo(
                                    iconId = null,
                                    text = Text.StringResource(textMessage),
                                    title = daysLeftText,
                                    confirmButtonTextId = Text.StringResource(R.string.platform__myk__auth__activation__activation_dialog_confirm)
                                )
                            )
                        )
                    } else {
                        // Only reached with a non-null, subscription-based state.
                        val res = getSubscriptionResult(license)
                        dispatch(res)
                    }
                }
            }
        }
    }

    /**
     * Suspends only while waiting for the first subscriptionStatus value; every path returns one
     * ResultReceived.
     */
    private suspend fun getSubscriptionResult(mdlsLicense: KsnInstantProvider): ResultReceived {
        val licenseState = mdlsLicense.timeSource
        // A license blocked at the current time yields a result with no dialog info.
        if (licenseState?.statusAt(mdlsLicense.now()) == LicenseStatus.BlockedLicense) {
            return ResultReceived(null)
        }

        // This branch always returns, so SubscriptionLimit licenses never reach the checks below.
        if (licenseState != null && licenseState.licenseType == LicenseType.SubscriptionLimit) {
            val showStatus = activationConfiguration.shouldShowSubscriptionStatus()
            // first() waits for the flow's first emission; a null provider or a null status skips
            // the status-specific message.
            val status = mdlsLicenseProvider?.subscriptionStatus?.first()
            if (showStatus && status != null) {
                val subscriptionState = mdlsLicense.timeSource?.subscriptionInfo?.subscriptionState
                // isCritical alone picks the error or ok icon, whatever message is chosen below.
                val icon = if (status.isCritical) {
                    R.drawable.platform__licensing__activation__ic_license_error
                } else {
                    R.drawable.platform__licensing__activation__ic_license_ok
                }
                // Expired and hard-cancelled statuses show soft-cancelled text when the license's
                // own state is SoftCancelled. Grace statuses also use soft-cancelled text. Any
                // other status reads as activated.
                val text = when (status) {
                    SubscriptionStatus.SubscriptionExpired,
                    SubscriptionStatus.SubscriptionProtectionExpired,
                    SubscriptionStatus.SubscriptionHardCanceled ->
                        if (subscriptionState == LicenseSubscriptionState.SoftCancelled) {
                            R.string.platform__myk__auth__activation__activation_subscription_soft_cancelled
                        } else {
                            R.string.platform__myk__auth__activation__activation_subscription_hard_cancelled
                        }
                    SubscriptionStatus.SubscriptionProtectionSuspended ->
                        R.string.platform__myk__auth__activation__activation_subscription_paused
                    SubscriptionStatus.SubscriptionInGrace,
                    SubscriptionStatus.SubscriptionProtectionInGrace ->
                        R.string.platform__myk__auth__activation__activation_subscription_soft_cancelled
                    else -> R.string.platform__myk__auth__activation__activation_subscription_activated
                }
                return ResultReceived(
                    iconRes = icon,
                    messageRes = text
                )
            }
            // When configuration hides the status or none is available, the update icon and a
            // not-changed message are shown.
            return ResultReceived(
                iconRes = R.drawable.platform__licensing__activation__ic_license_update,
                messageRes = R.string.platform__myk__auth__activation__activation_subscription_status_not_changed
            )
        }

        if (licenseState != null) {
            val currentTime = mdlsLicense.now()
            // The customer's own soft cancellation is shown as an active subscription,
            // except for listed partners while in grace period
            if (licenseState.isSubscriptionBased() &&
                (licenseState.partnerId !in gracePeriodPartnerIds || !licenseState.isGracePeriod(currentTime))
            ) {
                val subscriptionInfo = licenseState.subscriptionInfo
                // Both fields must match; a null subscriptionInfo fails the first test and falls
                // through.
                if (subscriptionInfo?.subscriptionState == LicenseSubscriptionState.SoftCancelled &&
                    subscriptionInfo?.stateReason == LicenseSubscriptionStateReason.CustomerInitiated
                ) {
                    return ResultReceived(
                        iconRes = R.drawable.platform__licensing__activation__ic_license_ok,
                        messageRes = R.string.platform__myk__auth__activation__activation_subscription_activated
                    )
                }
            }
        }

        // Throws IllegalArgumentException before any dispatch when subscriptionInfo or its
        // subscriptionState is null.
        return when (requireNotNull(licenseState?.subscriptionInfo?.subscriptionState)) {
            // Unknown is treated like Active and shown as activated.
            LicenseSubscriptionState.Active, LicenseSubscriptionState.Unknown -> ResultReceived(
                iconRes = R.drawable.platform__licensing__activation__ic_license_ok,
                messageRes = R.string.platform__myk__auth__activation__activation_subscription_activated
            )
            // A soft cancellation reaches here when it is not customer initiated, or when a listed
            // partner is in grace.
            LicenseSubscriptionState.SoftCancelled -> ResultReceived(
                iconRes = R.drawable.platform__licensing__activation__ic_license_error,
                messageRes = R.string.platform__myk__auth__activation__activation_subscription_soft_cancelled
            )
            LicenseSubscriptionState.HardCancelled -> ResultReceived(
                iconRes = R.drawable.platform__licensing__activation__ic_license_error,
                messageRes = R.string.platform__myk__auth__activation__activation_subscription_hard_cancelled
            )
            // The when has no else, so adding a LicenseSubscriptionState constant breaks
            // compilation until it is mapped here.
            LicenseSubscriptionState.Paused -> ResultReceived(
                iconRes = R.drawable.platform__licensing__activation__ic_license_error,
                messageRes = R.string.platform__myk__auth__activation__activation_subscription_paused
            )
        }
    }
}
