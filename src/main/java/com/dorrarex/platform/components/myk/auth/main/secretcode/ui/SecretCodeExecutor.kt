/*
 * Handles the secret code screen's intents: it checks a typed code, requests a fresh code, cancels
 * the step, opens the account page and retries from the error dialog. Confirming shows a
 * connecting dialog, calls continueWithSecretCode and then branches. OK resets the wizard and runs
 * license activation, suggests licenses or finishes. Connection and general failures publish an
 * error dialog, and other failures dispatch a field error. Renewing stores the new code options in
 * the wizard state holder and dispatches them. The two mutable fields are shared across coroutines
 * launched in scope: currentState decides what a dialog retry does, and triesCount counts confirm
 * attempts since the last renew.
 */
package com.dorrarex.platform.components.myk.auth.main.secretcode.ui

import unnamed.SecretCodeStore
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents
import com.dorrarex.platform.components.myk.auth.common.domain.MykExecutorsHelper
import com.dorrarex.platform.components.myk.auth.dependencies.MykWizardAnalyticsInteractor.SecretCodeErrorType
import com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthDialogType
import com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthErrorDialogType
import com.dorrarex.platform.components.myk.auth.main.secretcode.component.SecretCodeComponent.Args
import com.dorrarex.platform.components.myk.auth.main.secretcode.model.SecretCodeError
import com.dorrarex.platform.components.myk.auth.models.MykNavWizardResult
import kotlinx.coroutines.launch
import java.io.IOException
import unnamed.AuthCredentials
import unnamed.AuthError as AuthResult
import unnamed.AccountUrlRequest
import unnamed.OnlineHelpUrlRequest
import unnamed.SuccessUrl
import unnamed.MykUrlInteractor
import com.dorrarex.platform.components.uikit.compose.widgets.dialogs.ErrorDialogAction
import unnamed.CancelClicked
import unnamed.WizardBack as CloseAction
import unnamed.ConfirmClickedEvent
import unnamed.DismissError
import unnamed.ErrorDialogResult
import unnamed.FinishWizard
import unnamed.GoToMyKAction
import unnamed.InvalidState
import unnamed.Logger
import unnamed.MykConnectionInteractor
import com.dorrarex.platform.components.myk.auth.dependencies.MykWizardAnalyticsInteractor
import unnamed.GeneralError2
import unnamed.BrowserInteractor as MykWizardBrowserInteractor
import unnamed.MykWizardStateHolder
import unnamed.AppUtils3 as ObtainSecretCodeOptionsError
import unnamed.ErrorWrapper
import unnamed.SecretCodeOptionsSuccess
import unnamed.RenewCodeClicked
import unnamed.ResendCode
import unnamed.SecretCodeGenericError
import unnamed.ConfirmEvent as SecretCodeIntent
import unnamed.SecretCodeLabel
import unnamed.SecretCodeMessage
import unnamed.SecretCodeState
import unnamed.SetNewSecretCodeOptions
import unnamed.ShowAuthDialog as ShowAuthDialogAction
import unnamed.ShowErrorAction as ShowAuthErrorDialogAction
import unnamed.ShowSecretCodeErrorAction
import unnamed.BaseExecutor as StoreExecutor
import unnamed.Analytics.Companion.logEvents

internal class SecretCodeExecutor(
    private val browserInteractor: MykWizardBrowserInteractor,
    private val mykConnectionInteractor: MykConnectionInteractor,
    private val mykWizardStateHolder: MykWizardStateHolder,
    private val mykUrlInteractor: MykUrlInteractor,
    private val mykWizardAnalyticsInteractor: MykWizardAnalyticsInteractor,
    private val mykExecutorsHelper: MykExecutorsHelper,
    private val args: Args
) : StoreExecutor<SecretCodeIntent, Nothing, SecretCodeState, SecretCodeMessage, SecretCodeLabel>() {

    /**
     * Incremented on every confirm and reset to zero by RenewCodeClicked and ResendCode; it is
     * only read by the success debug log.
     */
    private var triesCount: Int = 0

    /**
     * Set to Submitting by each confirm and back to Idle by each renew, so a TryAgain after a
     * failed renew asks for a new code instead of resending an old one.
     */
    private var currentState: SubmittedCode = SubmittedCode.Idle

    /**
     * Suspending work is launched in scope, so this returns before any network call ends; cancel,
     * DismissError and the store's lifecycle intents run synchronously.
     */
    override fun executeIntent(intent: SecretCodeIntent) {
        Logger.debug("executeIntent() intent = $intent")

        when (intent) {
            GoToMyKAction -> scope.launch { openAccountUrl() }
            CancelClicked -> {
                // Cancel clears the captcha, sends the cancel analytics event and publishes the
                // close action, in that order.
                mykConnectionInteractor.resetCaptcha()
                Logger.debug("trackSecretCodeCanceled()")

                logEvents(FirebaseAppEvents.secret_code_step_cancel)

                publish(CloseAction)
            }
            // RenewCodeClicked and ResendCode behave identically: the try count restarts at zero
            // before a new code is requested.
            RenewCodeClicked -> scope.launch {
                triesCount = 0
                renewCode()
            }
            is ConfirmClickedEvent -> scope.launch { onConfirmCode(intent.value) }
            ResendCode -> scope.launch {
                triesCount = 0
                renewCode()
            }
            is ErrorDialogResult -> scope.launch {
                // Retry repeats the last submitted code, otherwise a new code is requested
                if (intent.value == ErrorDialogAction.TryAgain) {
                    // currentState is a mutable property, so it is read into a local val that can
                    // be smart-cast to Submitting; any dialog result other than TryAgain does
                    // nothing.
                    val state = currentState
                    if (state is SubmittedCode.Submitting) {
                        onConfirmCode(state.code)
                    } else {
                        renewCode()
                    }
                }
            }
            // A null error clears the field error shown under the code input.
            DismissError -> dispatch(ShowSecretCodeErrorAction(null))
            // The screen's lifecycle steps are only logged (above).
            is SecretCodeStore.Intent -> Unit
        }
    }

    /**
     * Example: confirming "123456" with triesCount 0 makes triesCount 1 and currentState
     * Submitting("123456"), so a later TryAgain resends "123456".
     */
    private suspend fun onConfirmCode(code: String) {
        triesCount++
        currentState = SubmittedCode.Submitting(
            code
        )
        // The connecting dialog is hidden right after the call returns, before either branch of
        // the result runs, so no outcome leaves it on screen.
        publish(ShowAuthDialogAction(MykAuthDialogType.ConnectingToMyk))
        val authResult = mykConnectionInteractor.continueWithSecretCode(
            AuthCredentials(code)
        )
        publish(ShowAuthDialogAction(type = null))
        // A success can still carry a non-OK auth result, which is handled as a verification
        // error; onFailure covers thrown errors, tracking VerificationFailed with the throwable
        // and publishing NoConnection for an IOException or GeneralError(-1) otherwise.
        authResult.fold(
            onSuccess = { result ->
                Logger.info("auth result: $result")
                val isVerificationSuccess = result == AuthResult.OK
                if (!isVerificationSuccess) {
                    // Analytics mapping for non-OK results: attempts exceeded, expired and wrong
                    // code get their own types, and anything else, including connection and
                    // general errors, is tracked as VerificationFailed.
                    val verificationErrorType = when (result) {
                        AuthResult.SecretCodeAttemptsExceeded -> SecretCodeErrorType.TooManyAttempts
                        AuthResult.SecretCodeExpired -> SecretCodeErrorType.CodeExpired
                        AuthResult.WrongSecretCode -> SecretCodeErrorType.InvalidCode

                        else -> SecretCodeErrorType.VerificationFailed
                    }
                    mykWizardAnalyticsInteractor.trackSecretCodeError(verificationErrorType, null)
                }
                if (isVerificationSuccess) {
                    Logger.debug("trackSecretCodeStepDone() triesCount = $triesCount")

                    Logger.debug("goToLicensesOrFinish()")

                    // Wizard state is reset as soon as sign-in succeeds, before any license step
                    // runs.
                    mykWizardStateHolder.reset()
                    mykWizardAnalyticsInteractor.trackSignInCompleted()

                    // An activation code takes precedence over license suggestion; with neither,
                    // the wizard finishes as SignedInNoLicenses.
                    if (args.accountBasedActivationCode != null) {
                        val accountBasedActivationCode = args.accountBasedActivationCode
                        Logger.debug("activateLicense() shouldAddLicense = ${args.shouldAddLicense}")

                        // The lambdas publish, in order: the connecting dialog, its removal, a
                        // SignedInNoLicenses finish, GeneralError(-1), a general error with the
                        // result code or -1 when it is null, and NoConnection.
                        mykExecutorsHelper.activateLicenseFlow(
                            accountBasedActivationCode,
                            args.shouldAddLicense,
                            null,
                            { publish(ShowAuthDialogAction(MykAuthDialogType.ConnectingToMyk)) },
                            { publish(ShowAuthDialogAction(null)) },
                            { publish(FinishWizard(MykNavWizardResult.SignedInNoLicenses)) },
                            { publish(ShowAuthErrorDialogAction(MykAuthErrorDialogType.GeneralError(-1))) },
                            { _, _, resultCode -> publish(ShowAuthErrorDialogAction(MykAuthErrorDialogType.GeneralError(resultCode?.code ?: -1))) },
                            { publish(ShowAuthErrorDialogAction(MykAuthErrorDialogType.NoConnection)) }
                        )
                    } else if (args.shouldSuggestLicensesFromMyk) {
                        // The lambdas show and hide the connecting dialog, then finish as
                        // SignedIn, SignedInNoLicenses or SignedInWithAlreadyActivatedLicense
                        // depending on which one the helper calls.
                        mykExecutorsHelper.requestAvailableLicensesFlow(
                            args.licenseFilter,
                            { publish(ShowAuthDialogAction(MykAuthDialogType.ConnectingToMyk)) },
                            { publish(ShowAuthDialogAction(null)) },
                            { publish(FinishWizard(MykNavWizardResult.SignedIn)) },
                            { publish(FinishWizard(MykNavWizardResult.SignedInNoLicenses)) },
                            { publish(FinishWizard(MykNavWizardResult.SignedInWithAlreadyActivatedLicense)) }
                        )
                    } else {
                        publish(FinishWizard(MykNavWizardResult.SignedInNoLicenses))
                    }
                } else {
                    // Only connection and general errors become a dialog; for example, a
                    // GeneralError2 with code 7 yields GeneralError(7). Every other non-OK result
                    // maps to null and falls through to a field error.
                    val errorDialogType = when (result) {
                        AuthResult.ConnectionError -> {
                            MykAuthErrorDialogType.NoConnection
                        }
                        is GeneralError2 -> {
                            MykAuthErrorDialogType.GeneralError(result.code)
                        }
                        else -> {
                            null
                        }
                    }

                    if (errorDialogType != null) {
                        publish(ShowAuthErrorDialogAction(errorDialogType))
                    } else {
                        // Unrecognised results fall back to SecretCodeCannotVerify, so the field
                        // always shows some error.
                        val fieldErrorType = when (result) {
                            AuthResult.SecretCodeAttemptsExceeded -> SecretCodeError.SecretCodeAttemptsExceed
                            AuthResult.SecretCodeExpired -> SecretCodeError.SecretCodeExpired
                            AuthResult.WrongSecretCode -> SecretCodeError.SecretCodeIncorrect
                            else -> SecretCodeError.SecretCodeCannotVerify
                        }
                        dispatch(ShowSecretCodeErrorAction(fieldErrorType))
                    }
                }
            },
            onFailure = { throwable ->
                Logger.error("onConfirmCode() failure result")
                mykWizardAnalyticsInteractor.trackSecretCodeError(
                    SecretCodeErrorType.VerificationFailed,
                    throwable
                )
                publish(
                    ShowAuthErrorDialogAction(
                        if (throwable is IOException) MykAuthErrorDialogType.NoConnection
                        else MykAuthErrorDialogType.GeneralError(-1)
                    )
                )
            }
        )

    }

    /**
     * An ErrorWrapper result goes to processRenewError without a throwable. A thrown IOException
     * becomes SecretCodeGenericError, and any other throwable becomes InvalidState(-1).
     */
    private suspend fun renewCode() {
        currentState = SubmittedCode.Idle

        mykConnectionInteractor.renewSecretCode().fold(
            onSuccess = { result ->
                Logger.info("renewCode() success result = $result")

                when (result) {
                    is SecretCodeOptionsSuccess -> {
                        // The new options are kept in the shared wizard state holder as well as
                        // being dispatched.
                        mykWizardStateHolder.secretCodeOptions = result.secretCodeOptions

                        dispatch(SetNewSecretCodeOptions(result.secretCodeOptions))
                    }

                    is ErrorWrapper -> {
                        processRenewError(result.error, null)
                    }
                }

            },
            onFailure = { throwable ->
                Logger.error("renewCode() failure result")

                processRenewError(
                    errorType =
                    if (throwable is IOException) SecretCodeGenericError else InvalidState(-1),
                    throwable = throwable
                )
            }
        )
    }

    /**
     * Apart from debug logs, it turns a renew error into a published dialog: InvalidState shows a
     * general error with its own code, and SecretCodeGenericError shows the no-connection dialog.
     */
    private fun processRenewError(
        errorType: ObtainSecretCodeOptionsError,
        throwable: Throwable?
    ) {
        Logger.debug("processRenewErrorResult() resultCode=$errorType, throwable = $throwable")

        Logger.debug("trackSecretCodeRenewError() errorType = $errorType, throwable = $throwable")

        when (errorType) {
            is InvalidState -> {
                publish(
                    ShowAuthErrorDialogAction(
                        MykAuthErrorDialogType.GeneralError(errorCode = errorType.code)
                    )
                )
            }
            SecretCodeGenericError -> {
                publish(
                    ShowAuthErrorDialogAction(MykAuthErrorDialogType.NoConnection)
                )
            }
        }
    }

    /**
     * Runs in a coroutine for GoToMyKAction, since the URL request suspends.
     */
    private suspend fun openAccountUrl() {
        val result = mykUrlInteractor.requestUrl(AccountUrlRequest)
        // A failed lookup, or any payload other than SuccessUrl, opens nothing.
        if (result.isSuccess) {
            when (val payload = result.getOrNull()) {
                is SuccessUrl -> {
                    browserInteractor.openUrl(payload.url)
                }

                else -> Unit
            }
        }
    }


    /**
     * Works like openAccountUrl but with the online help request: a failed lookup or a
     * non-SuccessUrl payload opens nothing.
     */
    private suspend fun openOnlineHelp() {
        val result = mykUrlInteractor.requestUrl(OnlineHelpUrlRequest)
        if (result.isSuccess) {
            when (val payload = result.getOrNull()) {
                is SuccessUrl -> {
                    browserInteractor.openUrl(payload.url)
                }

                else -> Unit
            }
        }
    }

    /** The code last sent for checking, which a retry from the error dialog sends again. */
    private sealed interface SubmittedCode {
        /**
         * No code is pending a retry.
         */
        object Idle : SubmittedCode

        /**
         * Holds the code exactly as it was typed, so a retry resends the same string.
         */
        data class Submitting(val code: String) : SubmittedCode
    }
}
