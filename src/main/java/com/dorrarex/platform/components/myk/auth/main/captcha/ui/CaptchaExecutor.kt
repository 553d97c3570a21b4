/*
 * Drives the text-image captcha step of the sign-in or sign-up wizard as a store executor. Intents
 * from the UI and actions from the store launch coroutines in scope, call the connection
 * interactor, and then dispatch state messages or publish labels for dialogs, navigation and
 * finishing the wizard. Confirming sends the typed text, and the auth result then leads to one of
 * several outcomes: a success dialog followed by license activation or suggestion, a secret code
 * step, an inline error, an error dialog or going back. Renew and confirm record the last request
 * so that a dialog's TryAgain can replay it, and an attempt counter feeds the success analytics.
 */
package com.dorrarex.platform.components.myk.auth.main.captcha.ui

import com.dorrarex.platform.components.myk.auth.common.domain.MykExecutorsHelper
import com.dorrarex.platform.components.myk.auth.dependencies.MykWizardAnalyticsInteractor
import com.dorrarex.platform.components.myk.auth.dependencies.MykWizardAnalyticsInteractor.CaptchaErrorType
import com.dorrarex.platform.components.myk.auth.dependencies.MykWizardAnalyticsInteractor.CaptchaType
import com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthDialogType
import com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthErrorDialogType
import com.dorrarex.platform.components.myk.auth.main.captcha.component.CaptchaBackReason
import com.dorrarex.platform.components.myk.auth.main.captcha.component.CaptchaComponent
import com.dorrarex.platform.components.myk.auth.main.captcha.model.CaptchaError
import com.dorrarex.platform.components.myk.auth.models.MykNavWizardResult
import com.dorrarex.platform.components.myk.core.domain.models.CaptchaServiceType
import unnamed.BrowserInteractor
import unnamed.CaptchaStore as CaptchaAction
import unnamed.AuthError
import unnamed.CaptchaSuccess
import unnamed.GeneralError2
import unnamed.NeedSecretCodeState
import unnamed.InvalidState2
import unnamed.NoErrorState
import unnamed.SetCaptchaAction
import unnamed.CaptchaLoadingState
import unnamed.CaptchaErrorState
import unnamed.ChangeCaptchaInput
import unnamed.ShowDownloadError
import unnamed.SuccessUrl
import unnamed.UrlRequestEmpty
import unnamed.trackCaptchaError
import com.dorrarex.platform.components.uikit.compose.widgets.dialogs.ErrorDialogAction
import unnamed.CaptchaStore
import unnamed.DurationUtils as ErrorResult
import unnamed.MykConnectionInteractor
import unnamed.MykUrlInteractor
import unnamed.MykWizardStateHolder
import unnamed.BaseExecutor as StoreExecutor
import unnamed.WizardAction
import unnamed.Logger.d as logD
import unnamed.Logger.e as logE
import unnamed.Logger.i as logI
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.IOException

/**
 * The args decide the dialog wording (sign-in or sign-up) and which license flow follows a
 * successful confirm.
 */
internal class CaptchaExecutor(
    private val mykConnectionInteractor: MykConnectionInteractor,
    private val mykWizardStateHolder: MykWizardStateHolder,
    private val mykWizardAnalyticsInteractor: MykWizardAnalyticsInteractor,
    private val mykExecutorsHelper: MykExecutorsHelper,
    private val mykUrlInteractor: MykUrlInteractor,
    private val browserInteractor: BrowserInteractor,
    private val args: CaptchaComponent.Args
) : StoreExecutor<CaptchaStore.Intent, CaptchaAction.Action, CaptchaStore.State, WizardAction, CaptchaStore.Label>() {

    /**
     * Counts every confirm attempt, including TryAgain replays, for the life of this executor.
     * Only the increment in onConfirmCaptcha changes it, and it is reported when the step
     * succeeds.
     */
    private var attemptCount = 0
    // The last captcha request, repeated when the user chooses "try again"
    private var currentState: LastCaptchaRequest = RenewCaptchaRequest

    /**
     * Store actions map onto the same messages and error handling that the intents use; for
     * example, RenewFailed goes through processRenewResult exactly as a failed renew does.
     */
    override fun executeAction(action: CaptchaAction.Action) {
        when (action) {
            is CaptchaAction.Action.SetCaptcha -> {
                dispatch(SetCaptchaAction(action.captcha))
            }
            is CaptchaAction.Action.RenewFailed -> {
                processRenewResult(action.errorType, action.throwable)
            }
            is CaptchaAction.Action.SetCaptchaLoading -> {
                dispatch(CaptchaLoadingState(action.isLoading))
            }
        }
    }

    /** Publishes a label from outside the class (the R8-moved callback lambdas call it so). */
    internal fun send(label: CaptchaStore.Label) = publish(label)

    override fun executeIntent(intent: CaptchaStore.Intent) {
        logD("executeIntent() intent = $intent")
        when (intent) {
            CaptchaStore.Intent.BackNavigation -> {
                // The captcha session is reset before leaving, as it also is for the
                // OperationCanceled and EmailAlreadyExist results.
                mykConnectionInteractor.resetCaptcha()
                mykWizardAnalyticsInteractor.trackCaptchaClosed(CaptchaType.TextImage)
                publish(CaptchaStore.Label.NavigateBack(CaptchaBackReason.Back))
            }
            // Interactor calls run in launched coroutines, while the plain state changes below are
            // dispatched at once.
            CaptchaStore.Intent.RenewCaptcha -> scope.launch { renewCaptcha() }
            CaptchaStore.Intent.OpenLitePortal -> openLitePortal()
            is CaptchaStore.Intent.ConfirmCaptcha -> scope.launch { onConfirmCaptcha(intent.captchaInput) }
            is CaptchaStore.Intent.OpenLink -> scope.launch { browserInteractor.openUrl(intent.url) }
            CaptchaStore.Intent.ClearCaptchaError -> dispatch(CaptchaErrorState(null))
            is CaptchaStore.Intent.CaptchaInputChanged -> dispatch(ChangeCaptchaInput(intent.text))
            is CaptchaStore.Intent.DismissDownloadError -> dispatch(ShowDownloadError(false))
            is CaptchaStore.Intent.ErrorDialogIntent -> scope.launch {
                when (intent.action) {
                    // Replays the request saved in currentState: either a confirm with the same
                    // typed text or a fetch of a new captcha.
                    ErrorDialogAction.TryAgain -> when (val state = currentState) {
                        is ConfirmCaptchaRequest -> onConfirmCaptcha(state.captcha)
                        RenewCaptchaRequest -> renewCaptcha()
                    }
                    // Close and OpenSignIn need no work in this executor.
                    ErrorDialogAction.Close -> Unit
                    ErrorDialogAction.OpenSignIn -> Unit
                }
            }
        }
    }

    /**
     * Asks for the portal URL with an empty request and opens the browser only for a SuccessUrl.
     * Any other result, or a failure, opens nothing.
     */
    private fun openLitePortal() {
        logD("openLitePortal()")
        scope.launch {
            mykUrlInteractor.requestUrl(UrlRequestEmpty).onSuccess { portalUrlResult ->
                if (portalUrlResult is SuccessUrl) {
                    browserInteractor.openUrl(portalUrlResult.url)
                }
            }
        }
    }

    private suspend fun onConfirmCaptcha(captchaInput: String) {
        // The counter and the saved request are set before the network call, so a TryAgain after a
        // failure repeats this same input.
        attemptCount++
        currentState = ConfirmCaptchaRequest(captchaInput)
        showProgress(isShow = true)
        val result = mykConnectionInteractor.continueWithCaptcha(captchaInput, CaptchaServiceType.TextImage)
        // The progress dialog is hidden before the result is handled, on both the success and the
        // failure path.
        showProgress(isShow = false)
        // A thrown failure is tracked as VerificationFailed and shown as a dialog: an IOException
        // gives NoConnection, and anything else gives GeneralError with code -1.
        result.fold(
            onSuccess = { step ->
                logI("onConfirmCaptcha() success result = $step")
                proceedCaptchaResult(step)
            },
            onFailure = { e ->
                logE("onConfirmCaptcha() failure result")
                mykWizardAnalyticsInteractor.trackCaptchaError(
                    captchaType = CaptchaType.TextImage,
                    errorType = CaptchaErrorType.VerificationFailed,
                    throwable = e
                )
                publish(
                    CaptchaStore.Label.ShowErrorDialog(
                        when(e) {
                            is IOException -> MykAuthErrorDialogType.NoConnection
                            else -> MykAuthErrorDialogType.GeneralError(-1)
                        }
                    )
                )
            }
        )
    }

    /**
     * Maps the auth result of the confirmed captcha to the next step. Values that are not listed
     * fall into the empty else and are ignored.
     */
    private suspend fun proceedCaptchaResult(result: AuthError) {
        when(result) {
            // On success the executor shows the success dialog, waits two seconds, hides the
            // dialog, tracks completion and resets the shared wizard state before choosing how to
            // finish.
            AuthError.OK -> {
                mykWizardAnalyticsInteractor.trackCaptchaStepDone(CaptchaType.TextImage, attemptCount)

                publish(
                    CaptchaStore.Label.ShowAuthDialog(MykAuthDialogType.Success(isSignUp = !args.isSignIn))
                )

                // the success dialog stays visible for two seconds
                delay(2000)

                publish(CaptchaStore.Label.ShowAuthDialog(null))

                if (args.isSignIn) {
                    mykWizardAnalyticsInteractor.trackSignInCompleted()
                } else {
                    mykWizardAnalyticsInteractor.trackSignUpCompleted()
                }

                logD("goToLicensesOrFinish()")

                mykWizardStateHolder.reset()

                // An activation code takes precedence over license suggestions. With neither, the
                // wizard finishes as SignedInNoLicenses.
                when {
                    args.accountBasedActivationCode != null -> {
                        logD("activateLicense() shouldAddLicense = ${args.shouldAddLicense}")
                        // The callbacks only publish labels: show or hide the connecting dialog,
                        // finish as SignedInNoLicenses, or show an error dialog. The callback that
                        // receives a result code passes that code, or -1 when it is null, so a
                        // null code gives GeneralError(-1).
                        mykExecutorsHelper.activateLicenseFlow(
                            args.accountBasedActivationCode,
                            args.shouldAddLicense,
                            null,
                            { publish(CaptchaStore.Label.ShowAuthDialog(MykAuthDialogType.ConnectingToMyk)) },
                            { publish(CaptchaStore.Label.ShowAuthDialog(null)) },
                            { publish(CaptchaStore.Label.FinishWizard(MykNavWizardResult.SignedInNoLicenses)) },
                            { publish(CaptchaStore.Label.ShowErrorDialog(MykAuthErrorDialogType.GeneralError(-1))) },
                            { _, _, resultCode -> publish(CaptchaStore.Label.ShowErrorDialog(MykAuthErrorDialogType.GeneralError(resultCode?.code ?: -1))) },
                            { publish(CaptchaStore.Label.ShowErrorDialog(MykAuthErrorDialogType.NoConnection)) }
                        )
                    }

                    args.shouldSuggestLicensesFromMyk -> {
                        // Each finishing callback reports a different wizard result (SignedIn,
                        // SignedInNoLicenses or SignedInWithAlreadyActivatedLicense), depending on
                        // which one the helper calls.
                        mykExecutorsHelper.requestAvailableLicensesFlow(
                            args.licenseFilter,
                            { publish(CaptchaStore.Label.ShowAuthDialog(MykAuthDialogType.ConnectingToMyk)) },
                            { publish(CaptchaStore.Label.ShowAuthDialog(null)) },
                            { publish(CaptchaStore.Label.FinishWizard(MykNavWizardResult.SignedIn)) },
                            { publish(CaptchaStore.Label.FinishWizard(MykNavWizardResult.SignedInNoLicenses)) },
                            { publish(CaptchaStore.Label.FinishWizard(MykNavWizardResult.SignedInWithAlreadyActivatedLicense)) }
                        )
                    }

                    else -> {
                        publish(
                            CaptchaStore.Label.FinishWizard(
                                MykNavWizardResult.SignedInNoLicenses
                            )
                        )
                    }
                }
            }
            AuthError.ConnectionError -> {
                publish(CaptchaStore.Label.ShowErrorDialog(MykAuthErrorDialogType.NoConnection))
            }
            is NeedSecretCodeState -> {
                mykWizardAnalyticsInteractor.logSecretCodeRequired()
                // The secret code options are stored on the shared wizard state holder before
                // OpenSecretCode is published.
                mykWizardStateHolder.secretCodeOptions = result.secretCodeOptions
                publish(CaptchaStore.Label.OpenSecretCode)
            }
            // An unknown result keeps the user on the screen and shows the CannotVerify inline
            // error.
            AuthError.Unknown -> {
                mykWizardAnalyticsInteractor.trackCaptchaError(
                    captchaType = CaptchaType.TextImage,
                    errorType = CaptchaErrorType.VerificationFailed
                )
                dispatch(CaptchaErrorState(CaptchaError.CannotVerify))
            }
            AuthError.WrongCaptchaResponse -> {
                mykWizardAnalyticsInteractor.trackCaptchaError(
                    captchaType = CaptchaType.TextImage,
                    errorType = CaptchaErrorType.IncorrectCaptcha
                )
                // A wrong answer first fetches a fresh captcha, which also clears the input. The
                // CodeIncorrect error is dispatched only after that suspended renewal has
                // finished.
                renewCaptcha()
                dispatch(CaptchaErrorState(CaptchaError.CodeIncorrect))
            }
            is GeneralError2 -> {
                // The server's own code is passed into the error dialog.
                publish(CaptchaStore.Label.ShowErrorDialog(MykAuthErrorDialogType.GeneralError(result.code)))
            }
            // Session-ending results reset the captcha and go back, each with its own back reason.
            AuthError.OperationCanceled -> {
                mykConnectionInteractor.resetCaptcha()
                publish(CaptchaStore.Label.NavigateBack(CaptchaBackReason.SessionTimeout))
            }
            AuthError.EmailAlreadyExist -> {
                mykConnectionInteractor.resetCaptcha()
                publish(CaptchaStore.Label.NavigateBack(CaptchaBackReason.EmailAlreadyExists))
            }
            else -> {}
        }
    }

    /**
     * Fetches a new captcha. It clears the typed text and shows loading, then on success either
     * shows the new image or passes an ErrorResult to processRenewResult. Loading is switched off
     * in both branches before the result is handled.
     */
    private suspend fun renewCaptcha() {
        logI("renewCaptcha() started")

        // This is marked as the last request up front, so a TryAgain after a failed renew retries
        // the renewal.
        currentState = RenewCaptchaRequest

        dispatch(ChangeCaptchaInput(""))

        dispatch(CaptchaLoadingState(true))

        mykConnectionInteractor.renewCaptcha().fold(
            onSuccess = { captcha ->
                dispatch(CaptchaLoadingState(false))
                logI("renewCaptcha() succeed result = $captcha")
                when (captcha) {
                    is unnamed.ErrorResult -> processRenewResult(
                        errorResult = captcha.errorType
                    )
                    is CaptchaSuccess -> dispatch(
                        SetCaptchaAction(captcha.captcha)
                    )
                    else -> Unit
                }
            },
            onFailure = { e ->
                dispatch(CaptchaLoadingState(false))
                logE("renewCaptcha() failure result")
                processRenewResult(
                    errorResult = e.takeIf(IOException::class::isInstance)?.let {
                        // An IOException maps to NoErrorState, which processRenewResult shows as
                        // the download error. Any other throwable maps to InvalidState2(-1), which
                        // is shown as an error dialog with code -1.
                        NoErrorState
                    } ?: InvalidState2(-1),
                    error = e
                )
            }
        )
    }

    /**
     * Turns a renew error into analytics plus UI. InvalidState2 opens a general error dialog with
     * its code and sign-up wording, and NoErrorState sets the download error flag. Only these two
     * values are handled. The throwable reaches analytics when one exists and is null when the
     * error came from a result.
     */
    private fun processRenewResult(errorResult: ErrorResult, error: Throwable? = null) {
        logD("processRenewResult() resultCode = $errorResult")
        when (errorResult) {
            is InvalidState2 -> {
                mykWizardAnalyticsInteractor.trackCaptchaRenewError(
                    errorType = errorResult,
                    throwable = error
                )
                publish(CaptchaStore.Label.ShowErrorDialog(MykAuthErrorDialogType.GeneralError(errorResult.code, isSignUp = !args.isSignIn)))
            }
            NoErrorState -> {
                mykWizardAnalyticsInteractor.trackCaptchaRenewError(
                    errorType = errorResult,
                    throwable = error
                )
                dispatch(ShowDownloadError(true))
            }
        }
    }

    /**
     * Shows or hides the progress dialog. Sign-in uses ConnectingToMyk and sign-up uses
     * CreatingMyk, while null hides either one.
     */
    private fun showProgress(
        isShow: Boolean
    ) {
        if (args.isSignIn) {
            publish(
                CaptchaStore.Label.ShowAuthDialog(
                    if (isShow) MykAuthDialogType.ConnectingToMyk else null
                )
            )
        } else {
            publish(
                CaptchaStore.Label.ShowAuthDialog(
                    if (isShow) MykAuthDialogType.CreatingMyk else null
                )
            )
        }
    }

    /**
     * The closed set of requests that TryAgain can replay. The confirm case carries the exact text
     * that was sent.
     */
    private sealed interface LastCaptchaRequest

    private object RenewCaptchaRequest : LastCaptchaRequest

    private data class ConfirmCaptchaRequest(val captcha: String) : LastCaptchaRequest
}
