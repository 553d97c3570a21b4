/*
 * Turns the current subscription into a success dialog state and emits it. With no source or no
 * subscription it emits a state whose dialog content is null. An expired license is passed to
 * getSubscriptionResult. Otherwise it builds a state with a thanks title, a days-left plural and a
 * confirm button.
 */
package com.dorrarex.platform.components.myk.auth.activation.common.ui.dialog.activation.success.store

import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseType
import com.dorrarex.platform.components.myk.auth.presentation.R
import kotlin.time.DurationUnit

internal class ActivationSuccessDialogExecutor(

) {
    /**
     * While this is null, executeAction emits only the state with no dialog content.
     */
    private var subscriptionSource: SubscriptionSource? = null

    // Builds the success dialog content from the current subscription; an expired license is handled by getSubscriptionResult
    suspend fun executeAction() {
        // The elvis covers both cases: a null source and a source that returns no subscription.
        val subscription = subscriptionSource?.getSubscription() ?: run {
            emit(ActivationSuccessState(
                dialogContent = null,
            ))
            return
        }

        val dialogContent = with(subscription) {
            when {
                // A null license counts as not expired, so it falls through to the days-left
                // content.
                license?.isExpired() ?: false -> getSubscriptionResult(subscription)

                else -> {
                    // Days left are measured from currentTime to the grace end during grace, and
                    // to the default end otherwise. toLong truncates toward zero, so 2 days 23
                    // hours gives 2. A past end date gives a negative count. A missing ticket
                    // header or license gives 0.
                    val durationDays = when {
                        ticketHeader != null && license != null -> when {
                            license.isInGrace(currentTime) -> license.graceEndOf(ticketHeader)
                                .minus(currentTime)

                            else -> license.defaultEndOf().minus(currentTime)
                        }.toLong(DurationUnit.DAYS)

                        else -> 0L
                    }

                    // Only a Trial license gets the trial wording. A null license or any other
                    // type gets the generic thanks.
                    val thanksMessage = when (license?.licenseInfo?.type) {
                        LicenseType.Trial -> {
                            R.string.platform__myk__auth__activation__license_activation_trial_thanks
                        }

                        else -> {
                            R.string.platform__myk__auth__activation__license_activation_thanks
                        }
                    }

                    // The same day count is used as the plural quantity and as the format
                    // argument. For 5 days, the form for 5 is picked and shows 5. A null license
                    // uses the non-grace plural.
                    val daysMessage =
                        when {
                            (license?.isInGrace(currentTime) ?: false) -> {
                                R.plurals.platform__myk__auth__activation__license_activation_days_left_grace
                            }

                            else -> {
                                R.plurals.platform__myk__auth__activation__license_activation_days_left
                            }
                        }.let { nonJbResId ->
                            PluralResource(
                                id = nonJbResId,
                                quantity = durationDays.toInt(),
                                formatArgs = arrayOf<Any>(durationDays),
                            )
                        }

                    // The header is left null. Only title, body and confirm button are filled.
                    ActivationSuccessState(
                        DialogContent(
                            header = null,
                            title = StringResource(thanksMessage),
                            content = daysMessage,
                            confirmButton = StringResource(R.string.platform__myk__auth__activation__activation_dialog_confirm),
                        ),
                    )
                }
            }
        }
        // Emits either the expired-license result or the state built above.
        emit(dialogContent)
    }
}
