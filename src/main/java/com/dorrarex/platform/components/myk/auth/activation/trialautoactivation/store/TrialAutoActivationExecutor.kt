/*
 * Runs the side effects of the trial auto-activation store: each intent launches a coroutine in
 * scope that calls one interactor and publishes labels from the outcome. Three Job fields allow
 * one request of each kind at a time; a repeated intent is dropped while its job is active. Resume
 * activates the trial code from args, OpenLitePortal requests the account URL and opens it, and
 * TrialAutoActivateError sends the trial and error codes to technical support.
 */
package com.dorrarex.platform.components.myk.auth.activation.trialautoactivation.store

import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseResultCode
import com.dorrarex.platform.components.myk.auth.activation.trialautoactivation.component.TrialAutoActivationComponent.Args
import com.dorrarex.platform.components.myk.core.domain.support.MykTechnicalSupportInteractorImpl
import com.dorrarex.platform.components.myk.core.domain.url.DefaultMykUrlInteractor
import java.io.IOException
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import unnamed.AccountBasedAuthInteractor
import unnamed.AccountUrlRequest
import unnamed.ActivationLicenseProvider
import unnamed.ActivationCompleted
import unnamed.ActivationErrorContract
import unnamed.BrowserInteractor
import unnamed.CaptchaEventSink
import unnamed.GeneralError
import unnamed.ErrorDetails
import unnamed.MykUrlInteractor
import unnamed.ShowActivationSuccess
import unnamed.OpenLitePortal
import unnamed.ShareNotAvailable
import unnamed.ShowActivationErrorResult
import unnamed.ShowErrorSnackbar
import unnamed.ShowNoConnectionDialog
import unnamed.ShowUnknownActivationError
import unnamed.SuccessUrl
import unnamed.TechnicalSupportSendError
import unnamed.TrialAutoActivateError
import unnamed.TrialAutoActivationIntent
import unnamed.TrialAutoActivationState
import unnamed.UrlOpener

/**
 * activationLicenseProvider may be null, and then Resume does nothing.
 */
class TrialAutoActivationExecutor(
    val activationLicenseProvider: ActivationLicenseProvider?,
    val mykUrlInteractor: MykUrlInteractor,
    val browserInteractor: BrowserInteractor,
    val contactTechnicalSupportInteractor: AccountBasedAuthInteractor,
    val args: Args,
) : CaptchaEventSink<TrialAutoActivationIntent, Nothing, TrialAutoActivationState, Nothing, ActivationErrorContract>() {
    /**
     * Each field guards one intent; null means never launched, and a completed or cancelled job
     * counts as idle because isActive is false.
     */
    var executeIntentJob: Job? = null
    var openLitePortalJob: Job? = null
    var contactToTechnicalSupportJob: Job? = null

    public override fun executeIntent(intent: TrialAutoActivationIntent) {
        when (intent) {
            is TrialAutoActivateError -> {
                val errorCode = intent.errorCode
                // Copied to a local so the null check smart-casts a stable value before isActive
                // is read.
                val localContactToTechnicalSupportJob = contactToTechnicalSupportJob
                // Only one request at a time; ignore the intent while the previous job is still running
                if (localContactToTechnicalSupportJob == null || !localContactToTechnicalSupportJob.isActive) {
                    contactToTechnicalSupportJob = scope.launch {
                        val trialCode = args.trialCode
                        (contactTechnicalSupportInteractor as MykTechnicalSupportInteractorImpl).send(trialCode,
                            errorCode).also {
                            // send yields a Boolean: true publishes ActivationCompleted, and false
                            // publishes a TechnicalSupportSendError snackbar.
                            if (it) {
                                publish(ActivationCompleted)
                            } else {
                                publish(ShowErrorSnackbar(TechnicalSupportSendError))
                            }
                        }
                    }
                }
            }
            // Same guard as above: a second OpenLitePortal while the URL request runs is ignored.
            OpenLitePortal -> {
                val localOpenLitePortalJob = openLitePortalJob
                if (localOpenLitePortalJob == null || !localOpenLitePortalJob.isActive) {
                    openLitePortalJob = scope.launch {
                        (mykUrlInteractor as DefaultMykUrlInteractor).requestUrl(
                            AccountUrlRequest).also {
                            // A failed request publishes a snackbar with ErrorDetails code -1, and
                            // onSuccess below then does nothing.
                            if (it.exceptionOrNull() != null) {
                                publish(ShowErrorSnackbar(ErrorDetails(-1)))
                            }
                        }.onSuccess {
                            // A successful result is one of three outcomes. ShareNotAvailable
                            // shows the no-connection dialog, SuccessUrl opens the URL before
                            // completing, and GeneralError passes its code on, so code 5 becomes
                            // ErrorDetails(5).
                            when (it) {
                                is ShareNotAvailable -> publish(ShowNoConnectionDialog)
                                is SuccessUrl -> {
                                    (browserInteractor as UrlOpener).openUrl(it.url)
                                    // Published only after openUrl returns.
                                    publish(ActivationCompleted)
                                }
                                is GeneralError -> publish(
                                    ShowErrorSnackbar(ErrorDetails(it.code)))
                            }
                        }
                    }
                }
            }
            TrialAutoActivationIntent.Resume -> {
                val localExecuteIntentJob = executeIntentJob
                if (localExecuteIntentJob == null || !localExecuteIntentJob.isActive) {
                    executeIntentJob = scope.launch {
                        // Without a provider the job ends here and no label is published.
                        val provider = activationLicenseProvider ?: return@launch
                        val trialCode = args.trialCode
                        // activate returns a Result. The failure branch in also and the success
                        // branch in onSuccess exclude each other, so each call publishes exactly
                        // one label.
                        provider.activate(trialCode, null).also {
                            val error = it.exceptionOrNull()
                            if (error != null) {
                                // An IOException shows the no-connection dialog; every other
                                // exception becomes ShowUnknownActivationError.
                                if (error is IOException) {
                                    publish(ShowNoConnectionDialog)
                                } else {
                                    publish(ShowUnknownActivationError)
                                }
                            }
                        }.onSuccess {
                            // Even a successful call can carry a failing code: only
                            // LicenseResultCode.Success shows success, and any other code is
                            // forwarded in ShowActivationErrorResult.
                            when (it.resultCode) {
                                LicenseResultCode.Success -> publish(ShowActivationSuccess)
                                else -> publish(ShowActivationErrorResult(it.resultCode))
                            }
                        }
                    }
                }
            }
        }
    }
}
