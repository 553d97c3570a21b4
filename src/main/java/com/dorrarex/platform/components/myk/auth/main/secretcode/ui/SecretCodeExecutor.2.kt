package com.dorrarex.platform.components.myk.auth.main.secretcode.ui

import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents
import com.dorrarex.platform.components.myk.auth.common.domain.MykExecutorsHelper
import com.dorrarex.platform.components.myk.auth.dependencies.MykWizardAnalyticsInteractor.SecretCodeErrorType
import com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthDialogType
import com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthErrorDialogResult
import com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthErrorDialogType
import com.dorrarex.platform.components.myk.auth.main.secretcode.component.SecretCodeComponent.Args
import com.dorrarex.platform.components.myk.auth.main.secretcode.model.SecretCodeError
import com.dorrarex.platform.components.myk.auth.models.MykNavWizardResult
import kotlinx.coroutines.launch
import java.io.IOException
import unnamed.AuthCredentials
import unnamed.AuthResult
import unnamed.CancelClicked
import unnamed.CloseAction
import unnamed.ConfirmClickedEvent
import unnamed.DismissError
import unnamed.ErrorDialogResult
import unnamed.FinishWizard
import unnamed.GoToMyKAction
import unnamed.InvalidState
import unnamed.Logger
import unnamed.MykConnectionInteractor
import unnamed.MykWizardAnalyticsInteractor
import unnamed.MykWizardBrowserInteractor
import unnamed.MykWizardStateHolder
import unnamed.MykWizardUrlInteractor
import unnamed.ObtainSecretCodeOptionsError
import unnamed.ObtainSecretCodeOptionsResult
import unnamed.RenewCodeClicked
import unnamed.ResendCode
import unnamed.SecretCodeGenericError
import unnamed.SecretCodeIntent
import unnamed.SecretCodeState
import unnamed.SetNewSecretCodeOptions
import unnamed.ShowAuthDialogAction
import unnamed.ShowAuthErrorDialogAction
import unnamed.ShowSecretCodeErrorAction
import unnamed.StoreExecutor
import unnamed.logEvents

internal class SecretCodeExecutor(
    private val browserInteractor: MykWizardBrowserInteractor,
    private val mykConnectionInteractor: MykConnectionInteractor,
    private val mykWizardStateHolder: MykWizardStateHolder,
    private val mykUrlInteractor: MykWizardUrlInteractor,
    private val mykWizardAnalyticsInteractor: MykWizardAnalyticsInteractor,
    private val mykExecutorsHelper: MykExecutorsHelper,
    private val args: Args
) : StoreExecutor<SecretCodeIntent>() {

    private var triesCount: Int = 0

    /**
     * Set to Submitting with the code on each confirm and back to Idle on each renew, so a Retry
     * from the error dialog resends the last code only when no renew has happened since.
     */
    private var currentState: SecretCodeState = SecretCodeState.Idle

    override fun executeIntent(intent: SecretCodeIntent) {
        Logger.debug("executeIntent() intent = $intent")

        when (intent) {
            GoToMyKAction -> scope.launch {
                val url = mykUrlInteractor.fetchMyKUrl()
                // A null or blank URL is ignored and no browser screen is opened.
                if (!url.isNullOrBlank()) {
                    browserInteractor.launchPrivateBrowserScreen(url)
                }
            }
            CancelClicked -> {
                // The pending connection is cancelled before the screen is closed.
                mykConnectionInteractor.cancel()
                Logger.debug("trackSecretCodeCanceled()")

                logEvents(FirebaseAppEvents.secret_code_step_cancel)

                publish(CloseAction)
            }
            RenewCodeClicked -> scope.launch {
                // A new code starts a fresh count of confirm attempts.
                triesCount = 0
                renewCode()
            }
            is ConfirmClickedEvent -> scope.launch { onConfirmCode(intent.code) }
            ResendCode -> scope.launch {
                triesCount = 0
                renewCode()
            }
            is ErrorDialogResult -> scope.launch {
                // Retry repeats the last submitted code, otherwise a new code is requested
                if (intent.result == MykAuthErrorDialogResult.Retry) {
                    val state = currentState
                    if (state is SecretCodeState.Submitting) {
                        onConfirmCode(state.code)
                    } else {
                        renewCode()
                    }
                }
            }
            // A null error clears the field error shown under the code input.
            DismissError -> dispatch(ShowSecretCodeErrorAction(null))
        }
    }

    /**
     * Each call counts as one try, and the counter is reset only by renew or resend. Three
     * confirms of the same code therefore log triesCount = 3 on success.
     */
    private suspend fun onConfirmCode(code: String) {
        triesCount++
        currentState = SecretCodeState.Submitting(
            code
        )
        // The progress dialog is hidden right after authenticate returns, before the result is
        // looked at, so neither branch below has to close it.
        publish(ShowAuthDialogAction(MykAuthDialogType.ConnectingToMyk))
        val authResult = mykConnectionInteractor.authenticate(
            AuthCredentials(secretCode = code)
        )
        publish(ShowAuthDialogAction(dialogType = null))
        authResult.fold(
            onSuccess = { result ->
                Logger.info("auth result: $result")
                val isVerificationSuccess = result == AuthResult.AuthSuccess
                if (!isVerificationSuccess) {
                    // Only the verification outcomes get their own analytics type.
                    // NoConnectionError, GeneralError and SessionExpiredError are all tracked as
                    // VerificationFailed.
                    val verificationErrorType = when (result) {
                        AuthResult.TooManyAttemptsError -> SecretCodeErrorType.TooManyAttempts
                        AuthResult.CodeExpiredError -> SecretCodeErrorType.CodeExpired
                        AuthResult.InvalidCodeError -> SecretCodeErrorType.InvalidCode

                        else -> SecretCodeErrorType.VerificationFailed
                    }
                    mykWizardAnalyticsInteractor.trackSecretCodeError(verificationErrorType, null)
                }
                if (isVerificationSuccess) {
                    Logger.debug("trackSecretCodeStepDone() triesCount = $triesCount")

                    Logger.debug("goToLicensesOrFinish()")

                    // The wizard state is reset before any license step runs, so the steps below
                    // cannot read the secret code options from it.
                    mykWizardStateHolder.reset()
                    mykWizardAnalyticsInteractor.trackSignInCompleted()

                    // Order matters: an account-based activation code wins over suggesting
                    // licenses, and the wizard finishes without licenses only when neither
                    // applies.
                    if (args.accountBasedActivationCode != null) {
                        val accountBasedActivationCode = args.accountBasedActivationCode
                        Logger.debug("activateLicense() shouldAddLicense = ${args.shouldAddLicense}")

                        mykExecutorsHelper.activateLicenseFlow(
                            accountBasedActivationCode,
                            args.shouldAddLicense,
                            null,
                            { dialogType -> publish(ShowAuthDialogAction(dialogType)) },
                            { errorDialogType -> publish(ShowAuthErrorDialogAction(errorDialogType)) },
                            { wizardResult -> publish(FinishWizard(wizardResult)) },
                            { publish(CloseAction) },
                            { error -> dispatch(ShowSecretCodeErrorAction(error)) },
                            { options -> dispatch(SetNewSecretCodeOptions(options)) }
                        )
                    } else if (args.shouldSuggestLicensesFromMyk) {
                        mykExecutorsHelper.suggestLicenses(
                            args.licenseFilter,
                            { dialogType -> publish(ShowAuthDialogAction(dialogType)) },
                            { errorDialogType -> publish(ShowAuthErrorDialogAction(errorDialogType)) },
                            { wizardResult -> publish(FinishWizard(wizardResult)) },
                            { error -> dispatch(ShowSecretCodeErrorAction(error)) },
                            { options -> dispatch(SetNewSecretCodeOptions(options)) }
                        )
                    } else {
                        publish(FinishWizard(MykNavWizardResult.SignedInNoLicenses))
                    }
                } else {
                    // Connection and general failures get a blocking error dialog, whose Retry
                    // resends the code still held in currentState. Every other failure is shown as
                    // a field error instead.
                    val errorDialogType = when (result) {
                        AuthResult.NoConnectionError -> {
                            MykAuthErrorDialogType.NoConnection
                        }
                        is AuthResult.GeneralError -> {
                            MykAuthErrorDialogType.GeneralError(result.code)
                        }
                        else -> {
                            null
                        }
                    }

                    if (errorDialogType != null) {
                        publish(ShowAuthErrorDialogAction(errorDialogType))
                    } else {
                        val fieldErrorType = when (result) {
                            AuthResult.TooManyAttemptsError -> SecretCodeError.SecretCodeAttemptsExceed
                            AuthResult.CodeExpiredError -> SecretCodeError.SecretCodeExpired
                            AuthResult.InvalidCodeError -> SecretCodeError.SecretCodeIncorrect
                            // Session expiry has its own field error here, although analytics
                            // above counts it as VerificationFailed.
                            AuthResult.SessionExpiredError -> SecretCodeError.SecretCodeSessionExpired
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
            }
        )

    }

    private suspend fun renewCode() {
        // This runs before the request, so even a failed renew stops Retry from resubmitting the
        // old code.
        currentState = SecretCodeState.Idle

        mykConnectionInteractor.renewCode().fold(
            onSuccess = { result ->
                Logger.info("renewCode() success result = $result")

                when (result) {
                    is ObtainSecretCodeOptionsResult.SecretCodeOptionsSuccess -> {
                        // The options are stored in the wizard state before they reach the view,
                        // so anything that reads the state holder sees the same options as the
                        // screen.
                        mykWizardStateHolder.secretCodeOptions = result.secretCodeOptions

                        dispatch(SetNewSecretCodeOptions(result.secretCodeOptions))
                    }

                    is ObtainSecretCodeOptionsResult.ErrorWrapper -> {
                        processRenewError(result.errorType, null)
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

    private fun processRenewError(
        errorType: ObtainSecretCodeOptionsError,
        throwable: Throwable?
    ) {
        Logger.debug("processRenewErrorResult() resultCode=$errorType, throwable = $throwable")

        Logger.debug("trackSecretCodeRenewError() errorType = $errorType, throwable = $throwable")

        // An IOException from renewCode arrives as SecretCodeGenericError and shows the
        // no-connection dialog. Any other throwable arrives as InvalidState(-1) and shows a
        // general error with code -1.
        when (errorType) {
            is InvalidState -> {
                publish(
                    ShowAuthErrorDialogAction(
                        MykAuthErrorDialogType.GeneralError(code = errorType.code)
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

}
