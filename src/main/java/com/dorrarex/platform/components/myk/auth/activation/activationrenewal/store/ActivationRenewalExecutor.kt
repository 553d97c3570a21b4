/*
 * Runs the activation renewal screen's actions and user intents, each in a coroutine launched on
 * the inherited scope, and turns their outcomes into dispatched events and published results.
 * Loading the renewal form decodes a Base64 payload. Opening the portal and contacting support are
 * each limited to one running job at a time by the two job fields. Submitting a renewal calls the
 * optional license provider and maps its result code or exception to a success, an activation
 * error, a network error or an unknown error.
 */
package com.dorrarex.platform.components.myk.auth.activation.activationrenewal.store

import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseResultCode
import com.dorrarex.platform.components.myk.auth.activation.common.domain.WebViewErrorHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.AccountBasedAuthInteractor
import unnamed.AccountUrlRequest
import unnamed.ActivationLicenseProvider
import unnamed.ActivationRenewalAction
import unnamed.ActivationRenewalEvent
import unnamed.ActivationRenewalIntent
import unnamed.ActivationRenewalResult
import unnamed.BrowserInteractor
import unnamed.CaptchaEventSink
import unnamed.ErrorDetails
import unnamed.RenewalState
import unnamed.GeneralError
import unnamed.MykUrlInteractor
import unnamed.ShareNotAvailable
import unnamed.SuccessUrl
import unnamed.TechnicalSupportSendError
import java.io.IOException
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

@OptIn(ExperimentalEncodingApi::class)
internal class ActivationRenewalExecutor(
    private val activationLicenseProvider: ActivationLicenseProvider?,
    private val webViewErrorHandler: WebViewErrorHandler,
    private val mykUrlInteractor: MykUrlInteractor,
    private val browserInteractor: BrowserInteractor,
    private val contactTechnicalSupportInteractor: AccountBasedAuthInteractor,
) : CaptchaEventSink<ActivationRenewalIntent, ActivationRenewalAction, RenewalState, ActivationRenewalEvent, ActivationRenewalResult>() {

    /**
     * Handle to the running portal URL request; a new OpenLitePortal is ignored while this job is
     * active and replaces it once it is null or finished.
     */
    private var litePortalJob: Job? = null
    /**
     * Handle to the running support send, guarded the same way as litePortalJob so that only one
     * send runs at a time.
     */
    private var supportJob: Job? = null

    override fun executeAction(action: ActivationRenewalAction) {
        when (action) {
            is ActivationRenewalAction.GetRenewalForm -> {
                // RenewalFormLoading is dispatched before decoding, so it always comes before
                // RenewalFormLoaded; a null form skips decoding and is passed on as null.
                scope.launch {
                    dispatch(
                        ActivationRenewalEvent.RenewalFormLoading
                    )
                    // The form arrives encoded; it is decoded back to text before being published
                    val loadedForm = action.form?.let { Base64.Default.decode(it).decodeToString() }
                    dispatch(
                        ActivationRenewalEvent.RenewalFormLoaded(
                            loadedForm
                        )
                    )
                }
            }
        }
    }

    override fun executeIntent(intent: ActivationRenewalIntent) {
        when (intent) {
            ActivationRenewalIntent.OpenLitePortal -> {
                // The check isActive != true is met both when no job exists yet (null) and when
                // the last job has completed or been cancelled, so repeated taps while a request
                // is in flight start nothing.
                if (litePortalJob?.isActive != true) {
                    litePortalJob = scope.launch {
                        // Each URL outcome publishes exactly one result: ShareNotAvailable becomes
                        // a network error, SuccessUrl opens the browser and then completes, and
                        // GeneralError forwards its own code.
                        mykUrlInteractor.requestUrl(AccountUrlRequest)
                            .onSuccess { urlResult ->
                                when (urlResult) {
                                    is ShareNotAvailable -> publish(
                                        ActivationRenewalResult.NetworkUnavailableError
                                    )

                                    is SuccessUrl -> {
                                        browserInteractor.openUrl(urlResult.url)
                                        publish(
                                            ActivationRenewalResult.ActionCompleted
                                        )
                                    }

                                    is GeneralError -> {
                                        publish(
                                            ActivationRenewalResult.ShowErrorResult(
                                                ErrorDetails(urlResult.code)
                                            )
                                        )
                                    }
                                }
                            }
                            .onFailure {
                                // A failure of the request itself has no code of its own, so it is
                                // reported with the fixed code -1.
                                publish(
                                    ActivationRenewalResult.ShowErrorResult(
                                        ErrorDetails(-1)
                                    )
                                )
                            }
                    }
                }
            }

            is ActivationRenewalIntent.ConfirmSslError -> {
                // There is no job guard here, so each confirmation launches its own check of the
                // handler against the SSL error.
                scope.launch {
                    webViewErrorHandler.checkUntrustedSource(intent.handler, intent.error)
                }
            }

            is ActivationRenewalIntent.ContactTechnicalSupport -> {
                // The error code is read before the guard and is captured by the launched
                // coroutine along with the intent.
                val errorCode = intent.error
                if (supportJob?.isActive != true) {
                    supportJob = scope.launch {
                        // The params are flattened with joinToString's default ", " separator, so
                        // [("a","1"),("b","2")] is sent as "a=1, b=2" and an empty list is sent as
                        // an empty string; a true reply completes the action, and false publishes
                        // TechnicalSupportSendError.
                        contactTechnicalSupportInteractor.send(
                            intent.licenseParams.joinToString { it.first + "=" + it.second },
                            errorCode
                        ).let { success ->
                            if (success) {
                                publish(
                                    ActivationRenewalResult.ActionCompleted
                                )
                            } else {
                                publish(
                                    ActivationRenewalResult.ShowErrorResult(
                                        TechnicalSupportSendError
                                    )
                                )
                            }
                        }
                    }
                }
            }

            is ActivationRenewalIntent.SubmitRenewalRequest -> {
                scope.launch {
                    // SubmitStarted is dispatched even when the provider is null, and repeated
                    // submits are not guarded, so each one launches its own request.
                    dispatch(ActivationRenewalEvent.SubmitStarted)
                    // Without a license provider nothing is submitted and no result is published
                    activationLicenseProvider?.runCatching {
                        // runCatching turns any exception from the renewal call into the onFailure
                        // branch instead of letting it escape the coroutine.
                        renewActivation(intent.action, intent.params)
                    }?.onSuccess { result ->
                        dispatch(ActivationRenewalEvent.ActivationResultReceived(result.resultCode))
                        // Only LicenseResultCode.Success counts as success; any other code
                        // publishes an error result that carries the original action and params
                        // along with that code.
                        if (result.resultCode == LicenseResultCode.Success) {
                            publish(ActivationRenewalResult.ActivationSuccess)
                        } else {
                            publish(
                                ActivationRenewalResult.ShowActivationErrorResult(
                                    licenseResultCode = result.resultCode,
                                    renewalAction = intent.action,
                                    decodeParams = intent.params
                                )
                            )
                        }
                    }?.onFailure { e ->
                        when (e) {
                            is IOException -> {
                                // An IOException, or any of its subclasses, is reported as network
                                // unavailable, while every other throwable gets the unknown error
                                // dialog with the action and params.
                                publish(ActivationRenewalResult.NetworkUnavailableError)
                            }

                            else -> {
                                publish(
                                    ActivationRenewalResult.ShowUnknownErrorDialogAction(
                                        renewalAction = intent.action,
                                        decodeParams = intent.params
                                    )
                                )
                            }
                        }
                        // ActivationErrorReceived is dispatched after the result is published, for
                        // both kinds of exception.
                        dispatch(ActivationRenewalEvent.ActivationErrorReceived(e))
                    }
                }
            }
        }
    }
}
