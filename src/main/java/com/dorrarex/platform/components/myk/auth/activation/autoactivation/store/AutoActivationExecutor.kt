/*
 * Runs the side effects of the auto-activation store, and reports every outcome only by publishing
 * a label. Each intent kind starts at most one coroutine at a time, guarded by its own job field.
 * ExecuteIntent activates a license with the referrer code, then maps the result code or failure
 * to a success, renewal or error label after a short pause. ContactSupportErrorCode sends the
 * error code to support. OpenLitePortal requests an account URL and opens it in the browser.
 */
package com.dorrarex.platform.components.myk.auth.activation.autoactivation.store

import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseResultCode
import com.dorrarex.platform.components.myk.auth.activation.autoactivation.component.AutoActivationComponent
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.IOException
import unnamed.AccountBasedAuthInteractor
import unnamed.AccountUrlRequest
import unnamed.ActivationLicenseProvider
import unnamed.ActivationCompleted
import unnamed.ActivationErrorContract
import unnamed.AutoActivationIntent
import unnamed.AutoActivationState
import unnamed.BaseExecutor
import unnamed.BrowserInteractor
import unnamed.ContactSupportErrorCode
import unnamed.ExecuteIntent
import unnamed.GoToRenewalScreen2
import unnamed.ShowActivationSuccess
import unnamed.MykUrlInteractor
import unnamed.GeneralError
import unnamed.ShareNotAvailable
import unnamed.SuccessUrl
import unnamed.OpenLitePortal
import unnamed.ShowActivationErrorResult
import unnamed.ShowErrorSnackbar
import unnamed.ShowNoConnectionDialog
import unnamed.ShowUnknownActivationError
import unnamed.TechnicalSupportSendError
import unnamed.ErrorDetails

internal class AutoActivationExecutor(
    private val activationLicenseProvider: ActivationLicenseProvider?,
    private val mykUrlInteractor: MykUrlInteractor,
    private val browserInteractor: BrowserInteractor,
    private val contactTechnicalSupportInteractor: AccountBasedAuthInteractor,
    private val args: AutoActivationComponent.Args
) : BaseExecutor<AutoActivationIntent, Nothing, AutoActivationState, Nothing, ActivationErrorContract>() {
    /**
     * Each job field lets a repeated intent be ignored while its earlier launch is still running;
     * a job that has finished or been cancelled allows a new launch.
     */
    private var executeIntentJob: Job? = null
    private var contactSupportJob: Job? = null
    private var openLitePortalJob: Job? = null

    override fun executeIntent(intent: AutoActivationIntent) {
        when (intent) {
            ExecuteIntent -> {
                // Null means never launched and isActive false means done, so a second tap while
                // activating starts no second request.
                if (executeIntentJob == null || executeIntentJob?.isActive == false) {
                    executeIntentJob = scope.launch {
                        val activationService = activationLicenseProvider
                        if (activationService != null) {
                            activationService.activate(args.referrerCode, null)
                                .onSuccess {
                                    // The same 500 ms pause comes before every activation outcome
                                    // label, so a result never shows sooner than half a second
                                    // after the answer arrives.
                                    delay(DELAY_MILLIS)
                                    if (it.resultCode == LicenseResultCode.Success) {
                                        publish(ShowActivationSuccess)
                                    } else if (it.resultCode == LicenseResultCode.UserDataValidationFailed) {
                                        // UserDataValidationFailed sends the user to renewal; any
                                        // other code that is not Success becomes a generic error
                                        // result that carries the code.
                                        publish(GoToRenewalScreen2())
                                    } else {
                                        publish(ShowActivationErrorResult(resultCode = it.resultCode))
                                    }
                                }
                                .onFailure {
                                    delay(DELAY_MILLIS)
                                    // Only an IOException counts as a connectivity problem; any
                                    // other throwable becomes the unknown activation error.
                                    if (it is IOException) {
                                        publish(ShowNoConnectionDialog)
                                    } else {
                                        publish(ShowUnknownActivationError)
                                    }
                                }
                        } else {
                            // Without a provider, the flow still waits and then reports an unknown
                            // error, so the user sees the same timing as a failed activation.
                            delay(DELAY_MILLIS)
                            publish(ShowUnknownActivationError)
                        }
                    }
                }
            }
            is ContactSupportErrorCode -> {
                if (contactSupportJob == null || contactSupportJob?.isActive == false) {
                    contactSupportJob = scope.launch {
                        val isSendTechnicalSupportSuccess =
                            contactTechnicalSupportInteractor.send(args.referrerCode, intent.errorCode)
                        // send returns a Boolean: true ends the flow with ActivationCompleted, and
                        // false keeps the user on the screen with a snackbar.
                        if (isSendTechnicalSupportSuccess) {
                            publish(ActivationCompleted)
                        } else {
                            publish(
                                ShowErrorSnackbar(error = TechnicalSupportSendError)
                            )
                        }
                    }
                }
            }

            OpenLitePortal -> {
                if (openLitePortalJob == null || openLitePortalJob?.isActive == false) {
                    openLitePortalJob = scope.launch {
                        mykUrlInteractor.requestUrl(AccountUrlRequest)
                            .onSuccess {
                                when (it) {
                                    is ShareNotAvailable -> {
                                        // ShareNotAvailable is shown to the user as a
                                        // no-connection dialog rather than as a snackbar.
                                        publish(ShowNoConnectionDialog)
                                    }

                                    is SuccessUrl -> {
                                        // The browser is opened before ActivationCompleted is
                                        // published, so the flow ends only after the URL has been
                                        // handed off.
                                        browserInteractor.openUrl(it.url)
                                        publish(ActivationCompleted)
                                    }

                                    is GeneralError -> {
                                        publish(ShowErrorSnackbar(ErrorDetails(it.code)))
                                    }
                                }
                            }
                            .onFailure {
                                // A thrown failure has no code of its own, so the snackbar details
                                // get -1.
                                publish(ShowErrorSnackbar(ErrorDetails(-1)))
                            }
                    }
                }
            }
        }
    }

    private companion object {
        /**
         * Used only by the activation path; the support and portal paths publish at once.
         */
        const val DELAY_MILLIS = 500L
    }
}
