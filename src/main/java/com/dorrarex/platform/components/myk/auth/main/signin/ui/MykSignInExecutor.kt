/*
 * Drives the email-and-password sign-in screen of an account wizard. User intents and view actions
 * arrive in executeIntent and executeAction, which change screen state through dispatch and send
 * one-shot navigation, dialog and error events through publish. A sign-in attempt goes through
 * proceedSignIn, which maps the signIn outcome, success or exception, to an auth result.
 * processAuthResult then turns that result into a finished wizard, a captcha step, a secret-code
 * step or an error. Captcha answers from hCaptcha or the text-image captcha go back through
 * continueWithCaptcha and re-enter processAuthResult, so one attempt can pass through several
 * captcha rounds. Analytics calls to Firebase and a BigQuery event registry mark the screen being
 * shown, errors, and the end of the manual sign-in event.
 */
package com.dorrarex.platform.components.myk.auth.main.signin.ui

import androidx.core.os.bundleOf
import com.dravarix.sdk.HCaptchaError
import com.dorrarex.passwordmanager.shared.analytics.bigquery.BigQueryEvent.Event
import com.dorrarex.passwordmanager.shared.analytics.bigquery.BigQueryEvent.Source
import com.dorrarex.passwordmanager.shared.analytics.bigquery.BigQueryEvent.Step
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents
import com.dorrarex.platform.components.myk.auth.common.domain.MykExecutorsHelper
import com.dorrarex.platform.components.myk.auth.dependencies.MykWizardAnalyticsInteractor.CaptchaErrorType
import com.dorrarex.platform.components.myk.auth.dependencies.MykWizardAnalyticsInteractor.CaptchaType
import com.dorrarex.platform.components.myk.auth.dependencies.MykWizardAnalyticsInteractor.MykAuthErrorType
import com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthDialogType
import com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthErrorDialogType
import com.dorrarex.platform.components.myk.auth.main.signin.component.MykSignInComponent
import com.dorrarex.platform.components.myk.auth.models.MykNavWizardResult
import com.dorrarex.platform.components.myk.auth.presentation.R
import com.dorrarex.platform.components.myk.core.domain.models.CaptchaServiceType
import com.dorrarex.platform.components.myk.core.domain.models.exceptions.SessionCreationException
import com.dorrarex.platform.components.uikit.compose.widgets.dialogs.ErrorDialogAction
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.Analytics
import unnamed.AuthCredentials
import unnamed.BaseExecutor
import unnamed.BigQueryEventRegistry as BigQueryEvents
import unnamed.BrowserInteractor
import unnamed.CaptchaReset
import unnamed.AuthDialogAction
import unnamed.AuthEvent
import unnamed.WizardBack
import unnamed.CaptchaService
import unnamed.ShowAuthDialog as DialogEvent
import unnamed.EmailChanged3 as EmailUpdated
import unnamed.ShowErrorAction as ErrorDialogEvent
import unnamed.FinishWizard
import unnamed.HCaptchaNavigation
import unnamed.HCaptchaService
import unnamed.MykAgreementInteractor
import unnamed.AuthError as MykAuthResult
import unnamed.GeneralError2
import unnamed.NeedCaptcha
import unnamed.NeedSecretCodeState
import unnamed.MykConnectionInteractor
import unnamed.MykUrlInteractor
import unnamed.ForgotPassword
import unnamed.SuccessUrl
import com.dorrarex.platform.components.myk.auth.dependencies.MykWizardAnalyticsInteractor as MykWizardAnalytics
import unnamed.MykWizardAnalyticsImpl
import unnamed.MykWizardStateHolder
import unnamed.NewCaptchaServices
import unnamed.PasswordChanged as PasswordUpdated
import unnamed.PasswordVisibilityUpdated
import unnamed.ShowQrCode as QrNavigation
import unnamed.Analytics as ScreenAnalytics
import unnamed.ShowSecretCode as SecretCode
import unnamed.AgreementNav3 as ShowAgreement
import unnamed.BadCredentialsVisibility as ShowBadCredentials
import unnamed.ShowTitleError
import unnamed.KeyboardShownMessage
import unnamed.SignInLoadingChanged
import unnamed.AuthState as SignInState
import unnamed.SignUpAction as SignUpNavigation
import unnamed.CaptchaAction as Text
import unnamed.TextImageCaptchaService as TextImage
import unnamed.WizardUserIntent
import unnamed.WizardViewAction
import unnamed.Logger.log
import unnamed.Logger.logError
import unnamed.toAuthErrorMessage
import unnamed.trackCaptchaError
import java.io.IOException

/**
 * Executor for the sign-in step. Its args decide what follows a successful sign-in: license
 * activation when an activation code is present, a license lookup when suggesting licenses is
 * enabled, and otherwise an immediate finish.
 */
internal class MykSignInExecutor(
    private val mykConnectionInteractor: MykConnectionInteractor,
    private val browserInteractor: BrowserInteractor,
    private val mykAgreementInteractor: MykAgreementInteractor,
    private val mykWizardStateHolder: MykWizardStateHolder,
    private val mykWizardAnalyticsInteractor: MykWizardAnalytics,
    private val mykUrlInteractor: MykUrlInteractor,
    private val mykExecutorsHelper: MykExecutorsHelper,
    private val args: MykSignInComponent.Args,
): BaseExecutor<WizardUserIntent, WizardViewAction, SignInState, AuthEvent, AuthDialogAction>() {
    /**
     * Email and password of the most recent proceedSignIn call. The TryAgain error-dialog action
     * reruns sign-in with them, and TryAgain does nothing while this is still null.
     */
    private var lastCredentials: Pair<String, String>? = null
    /**
     * Incremented on each onConfirmHCaptcha call and passed to analytics when a captcha step
     * succeeds. It counts every hCaptcha confirmation made through this executor instance.
     */
    private var attemptCount: Int = 0

    /**
     * Runs one sign-in. It shows the connecting dialog and loading flag, calls signIn, then hides
     * both before handling the result, so the dialog is cleared on success and on failure alike.
     * An IOException becomes ConnectionError, a SessionCreationException supplies its own auth
     * result, and any other exception becomes GeneralError2 with code -1.
     */
    private suspend fun proceedSignIn(email: String, securityCode: String) {
        log("proceedSignIn() email = Email (****************)")
        publish(DialogEvent(MykAuthDialogType.ConnectingToMyk))
        dispatch(SignInLoadingChanged(true))

        // Stored before the network call, so a retry after any failure reuses exactly these
        // values.
        lastCredentials = email to securityCode

        val result = mykConnectionInteractor.signIn(AuthCredentials(securityCode), email)

        publish(DialogEvent(null))
        dispatch(SignInLoadingChanged(false))

        result.fold(
            onSuccess = { successResult ->
                log("proceedSignIn() signIn success result = $successResult")
                processAuthResult(successResult, null)
            },
            onFailure = { throwable ->
                val signInError: MykAuthResult = when (throwable) {
                    is IOException -> MykAuthResult.ConnectionError
                    is SessionCreationException -> throwable.authResult
                    else -> GeneralError2(-1)
                }
                processAuthResult(signInError, throwable)
            }
        )
    }

    /**
     * Shows the next captcha service from [captchaServices].
     * With [keepCurrentService] the current service is shown again instead of moving on to the next one.
     */
    private fun showCaptcha(
        captchaServices: List<CaptchaService>,
        keepCurrentService: Boolean
    ) {
        // The choice depends on the current service in state. With none, the first service in the
        // list is picked. When moving on, the entry after the current one is taken: current at
        // index 0 of a two-item list gives index 1, while current at index 1 gives getOrNull(2),
        // which is null. A current service missing from the list makes indexOf return -1, so index
        // 0 is picked.
        val currentCaptchaService = state().currentCaptchaService
        val nextServiceToShow = when {
            currentCaptchaService == null -> captchaServices.firstOrNull()
            keepCurrentService.not() -> captchaServices.getOrNull(captchaServices.indexOf(currentCaptchaService) + 1)
            else -> state().currentCaptchaService
        }
        when (nextServiceToShow) {
            is HCaptchaService -> {
                // The chosen service and the full list go into state before navigation. A later
                // HCaptchaFailed can then read captchaServices and advance from this service.
                dispatch(NewCaptchaServices(nextServiceToShow, captchaServices))
                mykWizardAnalyticsInteractor.trackCaptchaRequired(CaptchaType.HCaptcha)

                publish(HCaptchaNavigation(siteKey = nextServiceToShow.siteKey))
            }

            is TextImage -> {
                // The bitmap is handed over through the shared wizard state holder, not through
                // the dispatched screen state.
                mykWizardStateHolder.bitmap = nextServiceToShow.bitmap
                dispatch(NewCaptchaServices(nextServiceToShow, captchaServices))
                mykWizardAnalyticsInteractor.trackCaptchaRequired(CaptchaType.TextImage)

                publish(Text)
            }

            // With no service left, because the list is exhausted or empty, the captcha flow is
            // reset and a general error with code -1 is shown.
            null -> {
                mykConnectionInteractor.resetCaptcha()
                publish(ErrorDialogEvent(MykAuthErrorDialogType.GeneralError(-1)))
            }
        }
    }

    /**
     * Maps an auth result to UI effects. throwable is non-null only when the result came from a
     * failed signIn call, and it is passed on to error analytics. The function suspends because of
     * the delay on success.
     */
    private suspend fun processAuthResult(
        result: MykAuthResult,
        throwable: Throwable?
    ) {
        when (result) {
            MykAuthResult.OK -> {
                publish(DialogEvent(MykAuthDialogType.Success(false)))
                // The success dialog stays up for two seconds before it is hidden and the wizard
                // moves on.
                delay(2000L)
                publish(DialogEvent(null))

                mykWizardAnalyticsInteractor.trackSignInCompleted()

                log("goToLicensesOrFinish()")

                // The shared wizard state is cleared on success, before any license flow starts.
                mykWizardStateHolder.reset()

                // An activation code takes precedence over suggesting licenses. A successful
                // activation finishes with the SignedInNoLicenses result, and each failure
                // callback opens a matching error dialog. A missing result code falls back to -1.
                if (args.accountBasedActivationCode != null) {
                    val licenseToActivate = args.accountBasedActivationCode
                    log("activateLicense() shouldAddLicense = ${args.shouldAddLicense}")

                    mykExecutorsHelper.activateLicenseFlow(
                        licenseToActivate,
                        args.shouldAddLicense,
                        null,
                        onStart = { publish(DialogEvent(MykAuthDialogType.ConnectingToMyk)) },
                        onActivated = { publish(DialogEvent(null)) },
                        onNetworkError = { publish(ErrorDialogEvent(MykAuthErrorDialogType.NoConnection)) },
                        onFailure = { _, _, resultCode -> publish(ErrorDialogEvent(MykAuthErrorDialogType.GeneralError(resultCode?.code ?: -1))) },
                        onAddLicenseError = { publish(ErrorDialogEvent(MykAuthErrorDialogType.GeneralError(-1))) },
                        onSuccess = { publish(FinishWizard(MykNavWizardResult.SignedInNoLicenses)) }
                    )
                } else if (args.shouldSuggestLicensesFromMyk) {
                    // The lookup outcome picks one of three finish results: licenses available,
                    // none, or already activated.
                    mykExecutorsHelper.requestAvailableLicensesFlow(
                        args.licenseFilter,
                        onStart = { publish(DialogEvent(MykAuthDialogType.ConnectingToMyk)) },
                        onResponse = { publish(DialogEvent(null)) },
                        onLicensesAvailable = { publish(FinishWizard(MykNavWizardResult.SignedIn)) },
                        onNoLicenses = { publish(FinishWizard(MykNavWizardResult.SignedInNoLicenses)) },
                        onAlreadyActivated = { publish(FinishWizard(MykNavWizardResult.SignedInWithAlreadyActivatedLicense)) }
                    )
                } else {
                    // Neither an activation code nor license suggestions are set, so the wizard
                    // finishes right away.
                    publish(FinishWizard(MykNavWizardResult.SignedInNoLicenses))
                }
            }

            is NeedCaptcha -> {
                // With keepCurrentService set to true, an already active captcha is shown again,
                // and with none active the first one is picked. An empty service list shows a
                // title error instead, with a general fallback text.
                if (result.captchaServices.isNotEmpty()) {
                    showCaptcha(result.captchaServices, true)
                } else {
                    dispatch(
                        ShowTitleError(
                            toAuthErrorMessage(result)
                                ?: R.string.platform__myk__auth__main__wizard_ucp_sign_in_general_error
                        )
                    )
                }
            }

            is NeedSecretCodeState -> {
                // The secret-code options are placed in the shared holder before the navigation
                // event is published.
                mykWizardStateHolder.secretCodeOptions = result.secretCodeOptions
                mykWizardAnalyticsInteractor.logSecretCodeRequired()
                publish(SecretCode)
            }

            else -> {
                // Report the failed sign-in to analytics
                if (throwable is SessionCreationException) {
                    val authResult = throwable.authResult
                    log("trackSessionCreationError() authResult = $authResult")
                }
                mykWizardAnalyticsInteractor.trackAuthError(MykAuthErrorType.SignIn, throwable)
                log("trackSignInError() result = $result")

                // The same result supplies both the numeric error code and the error name. find
                // returns a nullable event, so the BigQuery step and failure are recorded only
                // when the registry still holds the manual sign-in event.
                val errorCode = MykWizardAnalyticsImpl.toAnalyticsErrorCode(result)
                val errorName = MykWizardAnalyticsImpl.toAnalyticsErrorName(result)
                BigQueryEvents.find(Event.MyK_manual_sign_in)?.apply {
                    setStep(Step.auth_account)
                    fail(errorCode, errorName, Source.KPC_Infra)
                }

                Analytics.logEventWithParams(
                    FirebaseAppEvents.myk_sign_in_via_email_error,
                    bundleOf(
                        "error" to MykWizardAnalyticsImpl.toAnalyticsErrorName(result)
                    )
                )

                // Connection, certificate, duplicate-email and general errors open an error
                // dialog. Bad credentials and blocked accounts set the bad-credentials flag in
                // state. Any other result shows a title message, using the general text when
                // toAuthErrorMessage gives none.
                when (result) {
                    MykAuthResult.EmailAlreadyExist ->
                        publish(ErrorDialogEvent(MykAuthErrorDialogType.EmailAlreadyExists))

                    MykAuthResult.CertificateError ->
                        publish(ErrorDialogEvent(MykAuthErrorDialogType.BadCertificate))

                    is GeneralError2 ->
                        publish(ErrorDialogEvent(MykAuthErrorDialogType.GeneralError(result.code)))

                    MykAuthResult.ConnectionError ->
                        publish(ErrorDialogEvent(MykAuthErrorDialogType.NoConnection))

                    MykAuthResult.BadCredentials ->
                        dispatch(
                            ShowBadCredentials(true)
                        )

                    // A blocked account also resets the interactor's captcha before the flag is
                    // shown.
                    MykAuthResult.Blocked -> {
                        mykConnectionInteractor.resetCaptcha()
                        dispatch(
                            ShowBadCredentials(true)
                        )
                    }

                    else ->
                        dispatch(
                            ShowTitleError(
                                toAuthErrorMessage(result)
                                    ?: R.string.platform__myk__auth__main__wizard_ucp_sign_in_general_error
                            )
                        )
                }
            }
        }
    }

    /**
     * Only Init is handled. It logs the first-run screen event when needed, then starts Analytics
     * event tracking and the BigQuery manual sign-in event. Cancel, SignUp or an error result
     * later finish or fail that event.
     */
    override fun executeAction(action: WizardViewAction) {
        log("executeAction() action = $action")
        when (action) {
            WizardViewAction.Init -> {
                // The cast requires the injected analytics interactor to be
                // MykWizardAnalyticsImpl. Any other implementation throws ClassCastException here.
                val analytics = mykWizardAnalyticsInteractor as MykWizardAnalyticsImpl
                log("trackSignInScreenShown()")

                if (analytics.isFirstRunWizard) {
                    ScreenAnalytics.logEventWithValue(
                        FirebaseAppEvents.FRW_email_Sign_in,
                        "MykSignInScreen"
                    )
                }
                val event = Event.MyK_manual_sign_in
                Analytics.startEventTracking(event)
                MykWizardAnalyticsImpl.startBigQueryEvent(event)
            }
        }
    }

    /**
     * Work that calls the network runs in scope.launch. Plain field edits go straight to dispatch.
     */
    override fun executeIntent(intent: WizardUserIntent) {
        log("executeIntent() intent = $intent")
        when (intent) {
            WizardUserIntent.SignIn -> scope.launch {
                // Email and password are read from state when the coroutine runs, not when the
                // intent was created.
                val state = state()
                proceedSignIn(state.email, state.password)
            }

            // Cancel and SignUp both finish the BigQuery event before they navigate away.
            WizardUserIntent.Cancel -> {
                log("trackSignInEndCancel()")
                MykWizardAnalyticsImpl.finishBigQueryEvent(Event.MyK_manual_sign_in)
                publish(WizardBack)
            }

            WizardUserIntent.SignUp -> {
                log("trackMykSignUpChosen()")
                MykWizardAnalyticsImpl.finishBigQueryEvent(Event.MyK_manual_sign_in)
                Analytics.logEvent(FirebaseAppEvents.myk_sign_up_via_email)
                publish(SignUpNavigation)
            }

            WizardUserIntent.SignInWithQr -> {
                log("trackMykQrChosen()")
                publish(QrNavigation)
            }

            is WizardUserIntent.ConfirmTextCaptcha -> {
                // The old title error is cleared before the text answer is sent. The result goes
                // through processAuthResult, so a wrong answer can lead to another NeedCaptcha
                // round. A failed call shows general error -1.
                dispatch(ShowTitleError(null))
                scope.launch {
                    publish(DialogEvent(MykAuthDialogType.ConnectingToMyk))
                    mykConnectionInteractor.continueWithCaptcha(
                        userCaptchaResponse = intent.value,
                        captchaServiceType = CaptchaServiceType.TextImage
                    ).also {
                        publish(DialogEvent(null))
                    }.onSuccess {
                        processAuthResult(it, null)
                    }.onFailure {
                        publish(ErrorDialogEvent(MykAuthErrorDialogType.GeneralError(-1)))
                    }
                }
            }

            is WizardUserIntent.ForgotPassword -> {
                log("trackSignInEndForgotPassword()")
                // This has the same cast requirement as Init. The Firebase event is logged only
                // during the first-run wizard.
                if ((mykWizardAnalyticsInteractor as MykWizardAnalyticsImpl).isFirstRunWizard) {
                    Analytics.logEvent(FirebaseAppEvents.FRW_email_Sign_in_forgot)
                }
                scope.launch {
                    // Only a SuccessUrl result opens the browser. Any other result and any failure
                    // leave the screen unchanged.
                    mykUrlInteractor.requestUrl(ForgotPassword(intent.email)).onSuccess {
                        if (it is SuccessUrl) browserInteractor.openUrl(it.url)
                    }
                }
            }

            WizardUserIntent.OpenAgreement -> {
                // The agreement purpose is derived from the sign-in context in args.
                val purpose = mykAgreementInteractor.getAgreementPurpose(args.signInContext)
                publish(ShowAgreement(purpose))
            }

            is WizardUserIntent.ErrorDialogActionClicked -> when (intent.action) {
                // TryAgain retries only the credential sign-in, not a captcha step, and it is
                // ignored before any attempt has been made.
                ErrorDialogAction.TryAgain -> lastCredentials?.let {
                    scope.launch { proceedSignIn(it.first, it.second) }
                }

                ErrorDialogAction.OpenSignIn,
                ErrorDialogAction.Close -> Unit
            }

            is WizardUserIntent.HCaptchaFailed -> {
                logError("HCaptcha error: ${intent.error}")
                when (intent.error) {
                    // These errors count as an incorrect captcha and move on to the next service
                    // in the list, because keepCurrentService is false. If state holds no list,
                    // nothing is shown.
                    HCaptchaError.CHALLENGE_ERROR,
                    HCaptchaError.INTERNAL_ERROR,
                    HCaptchaError.INVALID_CUSTOM_THEME,
                    HCaptchaError.NETWORK_ERROR,
                    HCaptchaError.ERROR -> {
                        mykWizardAnalyticsInteractor.trackCaptchaError(
                            CaptchaType.HCaptcha,
                            CaptchaErrorType.IncorrectCaptcha
                        )
                        state().captchaServices?.let { showCaptcha(it, false) }
                    }

                    // These errors abandon the captcha. Both the screen state and the interactor's
                    // captcha are reset, and a general error dialog with -1 is shown.
                    HCaptchaError.INSECURE_HTTP_REQUEST_ERROR,
                    HCaptchaError.TOKEN_TIMEOUT,
                    HCaptchaError.SESSION_TIMEOUT,
                    HCaptchaError.INVALID_DATA,
                    HCaptchaError.RATE_LIMITED -> {
                        mykWizardAnalyticsInteractor.trackCaptchaError(
                            CaptchaType.HCaptcha,
                            CaptchaErrorType.VerificationFailed
                        )
                        dispatch(CaptchaReset)
                        mykConnectionInteractor.resetCaptcha()
                        publish(ErrorDialogEvent(MykAuthErrorDialogType.GeneralError(-1)))
                    }

                    // Closing the challenge is tracked and resets the captcha without showing an
                    // error dialog.
                    HCaptchaError.CHALLENGE_CLOSED -> {
                        mykWizardAnalyticsInteractor.trackCaptchaClosed(CaptchaType.HCaptcha)
                        dispatch(CaptchaReset)
                        mykConnectionInteractor.resetCaptcha()
                    }
                }
            }

            is WizardUserIntent.HCaptchaVerified -> scope.launch {
                onConfirmHCaptcha(intent.token)
            }

            is WizardUserIntent.BadCredentialsChanged -> dispatch(ShowBadCredentials(intent.isShown))

            is WizardUserIntent.EmailChanged -> dispatch(EmailUpdated(intent.value))

            is WizardUserIntent.PasswordChanged -> dispatch(PasswordUpdated(intent.value))

            is WizardUserIntent.PasswordVisibilityChanged -> dispatch(PasswordVisibilityUpdated(intent.isVisible))

            // This does the same reset as a closed hCaptcha challenge, but without analytics.
            WizardUserIntent.CloseCaptcha -> {
                dispatch(CaptchaReset)
                mykConnectionInteractor.resetCaptcha()
            }

            // Ends the wizard without signing in.
            WizardUserIntent.Skip -> publish(FinishWizard(MykNavWizardResult.NotSignedInSkipped))

            // Typing again drops the bad-credentials mark of the last attempt.
            WizardUserIntent.InputFocused -> if (state().showBadCredentials) dispatch(ShowBadCredentials(false))

            WizardUserIntent.KeyboardShown -> dispatch(KeyboardShownMessage)

            is WizardUserIntent.EmailSubmit -> dispatch(EmailUpdated(intent.email))
        }
    }

    /**
     * Sends an hCaptcha token and handles the reply. The count is incremented before the call, so
     * the first confirmation reports 1 on success. The dialog is hidden before either branch runs.
     * A successful call tracks the step and feeds its result into processAuthResult, while a
     * failed call shows general error -1.
     */
    suspend fun onConfirmHCaptcha(hCaptchaToken: String) {
        attemptCount++
        publish(DialogEvent(MykAuthDialogType.ConnectingToMyk))
        mykConnectionInteractor.continueWithCaptcha(
            userCaptchaResponse = hCaptchaToken,
            captchaServiceType = CaptchaServiceType.HCaptcha
        ).also {
            publish(DialogEvent(null))
        }.onSuccess {
            mykWizardAnalyticsInteractor.trackCaptchaStepDone(CaptchaType.HCaptcha, attemptCount)
            processAuthResult(it, null)
        }.onFailure {
            publish(ErrorDialogEvent(MykAuthErrorDialogType.GeneralError(-1)))
        }
    }
}
