/*
 * Runs the sign-up step of the account wizard: it turns screen intents into store messages and
 * labels, loads regions, creates the account with a generated password, and walks through captcha
 * services when the server asks for one. A sign-up tap launches proceedSignUp, which records the
 * request in pendingSignUp, calls signUp and hands the outcome to processAuthResult.
 * processAuthResult either shows an error, switches to a captcha through tryNextCaptchaService, or
 * on success ends in activateLicenseOrFinish. A captcha token re-enters the same path through
 * onConfirmHCaptcha, so several captcha rounds can happen before one final result. Messages go
 * through dispatch into store state, and one-off screen events go out through publish labels.
 */
package com.dorrarex.platform.components.myk.auth.main.signup.ui

import androidx.core.os.bundleOf
import com.dravarix.sdk.HCaptchaError
import com.dorrarex.passwordmanager.shared.analytics.bigquery.BigQueryEvent
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents
import com.dorrarex.platform.components.myk.auth.common.domain.MykExecutorsHelper
import com.dorrarex.platform.components.myk.auth.dependencies.MykWizardAnalyticsInteractor.CaptchaErrorType
import com.dorrarex.platform.components.myk.auth.dependencies.MykWizardAnalyticsInteractor.CaptchaType
import com.dorrarex.platform.components.myk.auth.dependencies.MykWizardAnalyticsInteractor.MykAuthErrorType
import com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthDialogType
import com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthErrorDialogType
import com.dorrarex.platform.components.myk.auth.main.common.domain.models.Region
import com.dorrarex.platform.components.myk.auth.main.signup.component.MykSignUpComponent
import com.dorrarex.platform.components.myk.auth.models.MykNavWizardResult
import com.dorrarex.platform.components.myk.auth.presentation.R
import com.dorrarex.platform.components.myk.core.domain.models.CaptchaServiceType
import com.dorrarex.platform.components.myk.core.domain.models.exceptions.SessionCreationException
import com.dorrarex.platform.components.uikit.compose.widgets.dialogs.ErrorDialogAction
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import unnamed.AgreementClicked
import unnamed.AppAnalytics
import unnamed.AuthError as AuthResult
import unnamed.toAuthErrorMessage
import unnamed.AuthError.OK as AuthSuccess
import unnamed.AvailableRegionsLoaded
import unnamed.AvailableRegionsUnchanged
import unnamed.AuthError.CertificateError as BadCertificateResult
import unnamed.BigQueryEventRegistry as BigQueryEvents
import unnamed.BrowserInteractor
import unnamed.CancelClicked
import unnamed.NewCaptchaServices as CaptchaChanged
import unnamed.CaptchaDismissed
import unnamed.CaptchaReset
import unnamed.CaptchaService
import unnamed.ChooseRegionClicked
import unnamed.WizardBack as CloseWizard
import unnamed.EmailAlreadyExistsClicked
import unnamed.AuthError.EmailAlreadyExist as EmailAlreadyExistsResult
import unnamed.EmailChanged
import unnamed.EmailChanged3 as EmailUpdated
import unnamed.ErrorDialogActionClicked
import unnamed.FinishWizard
import unnamed.GeneralError2 as GeneralErrorResult
import unnamed.HCaptchaFailed
import unnamed.HCaptchaService
import unnamed.HCaptchaSuccess as HCaptchaVerified
import unnamed.LicenseInteractor
import unnamed.LoadRegions
import unnamed.MykAccountCreationOptions
import unnamed.MykAgreementInteractor
import unnamed.Logger as MykAnalyticsLog
import unnamed.Logger as MykAuthLog
import unnamed.MykConnectionInteractor
import unnamed.RegionSource as MykRegionInteractor
import unnamed.RegionResolver as MykRegionMapper
import unnamed.MykSignUpAction
import unnamed.AuthMainAction as MykSignUpIntent
import unnamed.AuthDialogAction as MykSignUpLabel
import unnamed.AuthEvent as MykSignUpMessage
import unnamed.MykSignUpState
import unnamed.BaseExecutor as MykStoreExecutor
import unnamed.MykUrlInteractor
import unnamed.MykWizardStateHolder
import unnamed.NeedCaptcha as NeedCaptchaResult
import unnamed.AuthError.ConnectionError as NoConnectionResult
import unnamed.AgreementNav3 as OpenAgreement
import unnamed.OpenRegionChooser
import unnamed.PasswordAlphabet
import unnamed.RegionLoadingChanged
import unnamed.RegionSelected
import unnamed.Analytics as ScreenAnalytics
import unnamed.ShowAuthDialog as ShowDialog
import unnamed.ShowErrorAction as ShowErrorDialog
import unnamed.HCaptchaNavigation as ShowHCaptcha
import unnamed.CaptchaAction as ShowTextCaptcha
import unnamed.SignUpClickedAction as SignUpClicked
import unnamed.AuthCredentials as SignUpPassword
import unnamed.TextImageCaptchaService
import unnamed.ShowTitleError as TitleErrorChanged
import com.dorrarex.platform.components.myk.auth.dependencies.MykWizardAnalyticsInteractor as WizardAnalyticsTracker
import unnamed.MykWizardAnalyticsImpl as WizardAnalyticsTrackerImpl
import unnamed.trackCaptchaError
import java.io.IOException
import java.security.SecureRandom
import kotlin.random.asKotlinRandom

/**
 * Store executor for the sign-up screen. Its mutable fields, pendingSignUp and captchaAttempts,
 * live as long as the executor, and captcha progress is also kept in store state as
 * currentCaptchaService and captchaServices.
 */
internal class MykSignUpExecutor(
    private val mykConnectionInteractor: MykConnectionInteractor,
    private val mykAgreementInteractor: MykAgreementInteractor,
    private val mykWizardStateHolder: MykWizardStateHolder,
    private val mykRegionInteractor: MykRegionInteractor,
    private val mapper: MykRegionMapper,
    private val mykWizardAnalyticsInteractor: WizardAnalyticsTracker,
    private val mykExecutorsHelper: MykExecutorsHelper,
    private val licenseInteractor: LicenseInteractor?,
    private val mykUrlInteractor: MykUrlInteractor,
    private val browserInteractor: BrowserInteractor,
    private val args: MykSignUpComponent.Args,
) : MykStoreExecutor<MykSignUpIntent, MykSignUpAction, MykSignUpState, MykSignUpMessage, MykSignUpLabel>() {

    /**
     * Sends a solved hCaptcha token back to the pending connection. A successful reply goes
     * through processAuthResult with no error, so it can finish sign-up, report an error, or ask
     * for yet another captcha. Any failure shows a general error with code -1.
     */
    private suspend fun onConfirmHCaptcha(hCaptchaToken: String) {
        /**
         * Increment captcha attempts
         */
        captchaAttempts++

        publish(ShowDialog(MykAuthDialogType.ConnectingToMyk))

        // The connecting dialog stays up for the whole suspended call, so the user cannot start a
        // second confirmation while this one is running.
        val result = mykConnectionInteractor.continueWithCaptcha(
            userCaptchaResponse = hCaptchaToken,
            captchaServiceType = CaptchaServiceType.HCaptcha,
        )

        // The dialog is cleared before the result is checked, so both the success path and the
        // failure path start with no progress dialog showing.
        publish(ShowDialog(null))

        result.onSuccess {
            // The attempt count covers every token confirmed so far by this executor, not only the
            // last one.
            mykWizardAnalyticsInteractor.trackCaptchaStepDone(CaptchaType.HCaptcha, captchaAttempts)
            processAuthResult(it, null)
        }.onFailure {
            MykAuthLog.e("onConfirmHCaptcha error: ")
            publish(
                ShowErrorDialog(MykAuthErrorDialogType.GeneralError(errorCode = -1)),
            )
        }
    }

    /**
     * Email, region and ad-compliance flag of the last proceedSignUp call, kept so the TryAgain
     * error action can repeat the same request. While it is null, TryAgain does nothing.
     */
    private var pendingSignUp: Triple<
        String, Region?, Boolean,
    >? = null

    /**
     * Called for the bootstrap action. It logs the screen view and starts the MyK_sign_up BigQuery
     * event, which CancelClicked later finishes and processAuthResult marks as failed.
     */
    override fun executeAction(action: MykSignUpAction) {
        MykAuthLog.d("executeAction() action = $action")
        MykAnalyticsLog.d("trackSignUpScreenShown()")
        // The cast reads the first-run flag from the concrete tracker, so the screen event is only
        // logged during the first-run wizard.
        if ((mykWizardAnalyticsInteractor as WizardAnalyticsTrackerImpl).isFirstRunWizard) {
            ScreenAnalytics.logEventWithValue(FirebaseAppEvents.FRW_email_Sign_up, "MykSignUpScreen")
        }

        // Start BigQuery tracking of the sign up event
        val event = BigQueryEvent.Event.MyK_sign_up
        ScreenAnalytics.startEventTracking(event)
        WizardAnalyticsTrackerImpl.startBigQueryEvent(event)

        // Regions are only fetched when the action's email flag is false. The fetch runs in its
        // own coroutine because proceedRegionFetch keeps collecting after it loads.
        if (!action.email) {
            scope.launch { proceedRegionFetch() }
        }
    }

    /**
     * Maps each screen intent to store messages, labels or a launched coroutine. Long network work
     * is always launched in scope, so this method itself never suspends.
     */
    override fun executeIntent(intent: MykSignUpIntent) {
        MykAuthLog.d("executeIntent() intent = $intent")
        when (intent) {
            LoadRegions -> {
                scope.launch { proceedRegionFetch() }
            }

            // The BigQuery event is finished before the wizard is closed, so a cancelled sign-up
            // is still reported.
            CancelClicked -> {
                MykAnalyticsLog.d("trackSignUpEndCancel()")
                WizardAnalyticsTrackerImpl.finishBigQueryEvent(BigQueryEvent.Event.MyK_sign_up)
                publish(CloseWizard)
            }

            ChooseRegionClicked -> {
                MykAnalyticsLog.d("trackMykChooseRegionClick()")
                publish(OpenRegionChooser)
            }

            is SignUpClicked -> {
                // The region may be null here, which proceedSignUp accepts only when the component
                // arguments carry a preselected region.
                scope.launch { proceedSignUp(intent.email, intent.region, intent.isAdCompliance) }
            }

            is ErrorDialogActionClicked -> {
                when (intent.action) {
                    ErrorDialogAction.TryAgain -> {
                        // Copying to a local value allows the null check and the fields to be read
                        // as one consistent snapshot.
                        val signUp = pendingSignUp
                        if (signUp != null) {
                            scope.launch {
                                proceedSignUp(signUp.first, signUp.second, signUp.third)
                            }
                        }
                    }

                    // The sign-in choice from the email-exists dialog only closes the wizard
                    // through the same label as Cancel.
                    ErrorDialogAction.OpenSignIn -> {
                        MykAnalyticsLog.d("trackSignUpEndEmailAlreadyExist()")
                        publish(CloseWizard)
                    }

                    ErrorDialogAction.Close -> {}
                }
            }

            // The agreement purpose depends on the sign-in context passed in the component
            // arguments.
            AgreementClicked -> {
                val agreementPurpose =
                    mykAgreementInteractor.getAgreementPurpose(args.signInContext)
                publish(OpenAgreement(agreementPurpose))
            }

            EmailAlreadyExistsClicked -> {
                publish(ShowErrorDialog(MykAuthErrorDialogType.EmailAlreadyExists))
            }

            is EmailChanged -> {
                dispatch(EmailUpdated(intent.email))
            }

            is HCaptchaFailed -> {
                // hCaptcha errors fall into three groups. Challenge, internal, theme, generic and
                // network errors move on to the next captcha service. Timeouts, insecure requests,
                // invalid data and rate limiting reset the captcha and show an error. A closed
                // challenge resets the captcha without showing an error.
                val error = intent.error
                MykAuthLog.i("HCaptcha error: $error")
                when (error) {
                    HCaptchaError.CHALLENGE_ERROR,
                    HCaptchaError.INTERNAL_ERROR,
                    HCaptchaError.INVALID_CUSTOM_THEME,
                    HCaptchaError.ERROR,
                    HCaptchaError.NETWORK_ERROR,
                    -> {
                        mykWizardAnalyticsInteractor.trackCaptchaError(
                            CaptchaType.HCaptcha,
                            CaptchaErrorType.IncorrectCaptcha,
                        )

                        // If the state holds no service list, the failure is only tracked and no
                        // fallback captcha is shown.
                        state().captchaServices?.let { next ->
                            tryNextCaptchaService(next)
                        }
                    }

                    HCaptchaError.INSECURE_HTTP_REQUEST_ERROR,
                    HCaptchaError.TOKEN_TIMEOUT,
                    HCaptchaError.SESSION_TIMEOUT,
                    HCaptchaError.INVALID_DATA,
                    HCaptchaError.RATE_LIMITED,
                    -> {
                        mykWizardAnalyticsInteractor.trackCaptchaError(
                            CaptchaType.HCaptcha,
                            CaptchaErrorType.VerificationFailed,
                            null,
                        )
                        // Both the store's captcha state and the connection's captcha are reset,
                        // so the next sign-up attempt starts without a captcha.
                        dispatch(CaptchaReset)
                        mykConnectionInteractor.resetCaptcha()
                        publish(ShowErrorDialog(MykAuthErrorDialogType.GeneralError(errorCode = -1)))
                    }

                    HCaptchaError.CHALLENGE_CLOSED -> {
                        mykWizardAnalyticsInteractor.trackCaptchaClosed(CaptchaType.HCaptcha)
                        dispatch(CaptchaReset)
                        mykConnectionInteractor.resetCaptcha()
                    }
                }
            }

            is HCaptchaVerified -> {
                scope.launch { onConfirmHCaptcha(intent.token) }
            }

            // Dismissing a captcha clears it the same way a closed hCaptcha challenge does, but
            // nothing is tracked.
            CaptchaDismissed -> {
                dispatch(CaptchaReset)
                mykConnectionInteractor.resetCaptcha()
            }
        }
    }

    /**
     * Wraps the region request in loading flags, selects a resolved region when a new list
     * arrives, and then follows the wizard's selected region. If the request fails, only the
     * loading flag changes and the wizard region is not followed.
     */
    private suspend fun proceedRegionFetch() {
        // The loading flag is set before the suspended request and cleared right after it, whether
        // the request succeeds or fails.
        dispatch(RegionLoadingChanged(true))
        val availableRegions = mykRegionInteractor.requestAvailableRegions()
        dispatch(RegionLoadingChanged(false))
        availableRegions.onSuccess {
            when (it) {
                is AvailableRegionsUnchanged -> {
                }

                is AvailableRegionsLoaded -> {
                    // The resolved region is only dispatched when the mapper picks one. For an
                    // unchanged list, the current selection is kept.
                    val selectedRegion = mapper.resolveRegion(mapper.buildRegionList(it.regions))
                    if (selectedRegion != null) {
                        dispatch(RegionSelected(selectedRegion))
                    }
                }
            }

            // Follow the region chosen in the wizard; this never completes
            mykWizardStateHolder.selectedRegion.collect { region ->
                dispatch(RegionSelected(region))
            }
        }
    }

    /**
     * Incremented on each hCaptcha token confirmation and reported with trackCaptchaStepDone.
     */
    private var captchaAttempts: Int = 0

    /**
     * Picks the service after the current one in the given list. For example, with [hCaptcha,
     * textImage]: no current service gives hCaptcha, current hCaptcha (index 0) gives textImage,
     * and current textImage (index 1) gives getOrNull(2), which is null. A current service that is
     * not in the list has indexOf -1, so the first entry is chosen.
     */
    private fun tryNextCaptchaService(captchaServices: List<CaptchaService>) {
        val currentCaptchaService = state().currentCaptchaService
        val next = if (currentCaptchaService == null) {
            captchaServices.firstOrNull()
        } else {
            val indexOf = captchaServices.indexOf(currentCaptchaService)
            captchaServices.getOrNull(indexOf + 1)
        }

        when (next) {
            is HCaptchaService -> {
                // The chosen service and the whole list are stored together, so the next failure
                // can advance from this position.
                dispatch(
                    CaptchaChanged(
                        next,
                        captchaServices,
                    ),
                )

                mykWizardAnalyticsInteractor.trackCaptchaRequired(CaptchaType.HCaptcha)
                publish(ShowHCaptcha(next.siteKey))
            }

            is TextImageCaptchaService -> {
                // The captcha image is placed in the wizard state holder before the text captcha
                // label is published.
                mykWizardStateHolder.bitmap = next.bitmap
                dispatch(
                    CaptchaChanged(
                        next,
                        captchaServices,
                    ),
                )

                mykWizardAnalyticsInteractor.trackCaptchaRequired(CaptchaType.TextImage)
                publish(ShowTextCaptcha)
            }

            // When the list runs out, the captcha is reset and a general error with code -1 is
            // shown.
            null -> {
                mykConnectionInteractor.resetCaptcha()
                publish(ShowErrorDialog(MykAuthErrorDialogType.GeneralError(errorCode = -1)))
            }
        }
    }

    /**
     * Creates the account for the given email. The country code and locale come from
     * args.preselectedRegion when it is set, otherwise from region, which must then be non-null.
     */
    private suspend fun proceedSignUp(
        email: String,
        region: Region?,
        isAdCompliance: Boolean,
    ) {
        MykAuthLog.d("proceedSignUp() email = Email (****************), region = $region, preselectedRegion = ${args.preselectedRegion} isAdCompliance=$isAdCompliance")

        // The creating dialog is shown before the agreement wait, so it also covers the time spent
        // in awaitAgreement.
        publish(ShowDialog(MykAuthDialogType.CreatingMyk))

        MykAnalyticsLog.d("trackSignUpStarted()")
        mykAgreementInteractor.awaitAgreement()

        // The request is stored before the network call, so a TryAgain after a failure repeats
        // exactly this email, region and flag.
        pendingSignUp = Triple(email, region, isAdCompliance)
        val password = generatePassword()
        // Four flags stay false from the base options. Only the country code, locale and
        // ad-compliance flag are replaced.
        val accountCreationOptions = MykAccountCreationOptions(null, null, false, false, false, false).copy(
            countryCode = args.preselectedRegion?.countryCode ?: region!!.countryCode,
            locale = args.preselectedRegion?.locale ?: region!!.locale,
            isAdCompliance = isAdCompliance,
        )
        val result = mykConnectionInteractor.signUp(
            email,
            SignUpPassword(password),
            accountCreationOptions,
        )

        // The dialog is hidden before processAuthResult, which may show its own success or error
        // dialog.
        publish(ShowDialog(null))

        result.onSuccess {
            MykAuthLog.i("proceedSignUp() sign up success result: $it")
            processAuthResult(it, null)
        }.onFailure {
            MykAuthLog.w("proceedSignUp() sign up failure")
            // Exceptions become auth results: an IOException counts as no connection, a
            // SessionCreationException carries its own result, and anything else becomes a general
            // error with code -1. The original throwable is still passed on for tracking.
            val authResult = when (it) {
                is IOException -> NoConnectionResult
                is SessionCreationException -> it.authResult
                else -> GeneralErrorResult(-1)
            }
            processAuthResult(authResult, it)
        }
    }

    // Builds a random 12-character password, retrying until its entropy reaches 4.2
    private fun generatePassword(): String {
        // SecureRandom is wrapped as a Kotlin Random so it can be passed to random() and
        // shuffled().
        val random = SecureRandom().asKotlinRandom()
        while (true) {
            val chars = buildList {
                while (size < 12) {
                    // Groups are visited in turn, taking one character from each, until 12 are
                    // collected. With four groups, for example, each group gives three characters.
                    for (group in PasswordAlphabet.charGroups) {
                        add(group.random(random))
                        if (size >= 12) {
                            break
                        }
                    }
                }
            }.shuffled(random)
            // Counts how many times each character occurs, which gives each character's frequency
            // below.
            val counts = buildMap<Char, Int> {
                for (char in chars) {
                    put(char, (get(char) ?: 0) + 1)
                }
            }
            var entropy = 0.0
            for (char in chars) {
                val frequency = counts[char]!!.toDouble() / chars.size
                // The sum runs over every position, so a character that occurs k times adds its
                // term k times. Dividing by ln 2 turns the natural log into a base-2 log.
                entropy -= Math.log(frequency) * frequency / Math.log(2.0)
            }
            if (entropy >= 4.2) {
                return chars.joinToString("")
            }
        }
    }

    /**
     * Ends the wizard after a successful sign-up. It first resets the wizard state holder, then
     * either runs account-based license activation or checks for an existing license. Every path
     * ends in exactly one FinishWizard label.
     */
    suspend fun activateLicenseOrFinish() {
        MykAuthLog.d("activateLicenseOrFinish()")
        mykWizardStateHolder.reset()

        if (args.accountBasedActivationCode != null) {
            val accountBasedActivationCode = args.accountBasedActivationCode
            MykAuthLog.d("activateLicense() shouldAddLicense = ${args.shouldAddLicense}")
            // Each outcome callback of the helper maps to one of three wizard results, and the
            // method returns right after starting the flow, without checking for an existing
            // license.
            mykExecutorsHelper.activateLicenseFlow(
                accountBasedActivationCode,
                args.shouldAddLicense,
                null,
                { publish(FinishWizard(MykNavWizardResult.SignedInWithLicense)) },
                { publish(FinishWizard(MykNavWizardResult.SignedInNoLicenses)) },
                { publish(FinishWizard(MykNavWizardResult.SignedInNoLicenses)) },
                { publish(FinishWizard(MykNavWizardResult.SignedInSkippedLicenseActivation)) },
                { _, _, _ -> publish(FinishWizard(MykNavWizardResult.SignedInSkippedLicenseActivation)) },
                { publish(FinishWizard(MykNavWizardResult.SignedInSkippedLicenseActivation)) },
            )
            return
        }

        /**
         * An already available ticket means the license was activated before
         */
        val ticket = licenseInteractor?.licenseFlow?.firstOrNull()
        // A missing licenseInteractor, an empty flow and a null first value all lead to
        // SignedInNoLicenses.
        val navResult = if (ticket != null) {
            MykNavWizardResult.SignedInWithAlreadyActivatedLicense
        } else {
            MykNavWizardResult.SignedInNoLicenses
        }
        MykAuthLog.d("activateLicenseOrFinish() navResult = $navResult")
        publish(FinishWizard(navResult))
    }

    /**
     * Handles any auth result from sign-up or captcha confirmation. Every result other than
     * success or a captcha request is first reported to the wizard tracker, the BigQuery event and
     * a Firebase event, and then turned into an error dialog, a captcha step or a title error.
     */
    suspend fun processAuthResult(authResult: AuthResult, error: Throwable?) {
        val isNeedCaptcha = authResult is NeedCaptchaResult
        // A captcha request is not treated as an error, so it is not reported as a sign-up
        // failure.
        if (!isNeedCaptcha && authResult != AuthSuccess) {
            if (error is SessionCreationException) {
                val sessionAuthResult = error.authResult
                MykAnalyticsLog.d("trackSessionCreationError() authResult = $sessionAuthResult")
            }

            mykWizardAnalyticsInteractor.trackAuthError(MykAuthErrorType.SignUp, error)
            MykAnalyticsLog.d("trackSignUpError() result = $authResult")

            val eventName = BigQueryEvent.Event.MyK_sign_up
            val eventStep = BigQueryEvent.Step.create_account
            val eventCode = WizardAnalyticsTrackerImpl.toAnalyticsErrorCode(authResult)
            val eventErrorName = WizardAnalyticsTrackerImpl.toAnalyticsErrorName(authResult)
            // If no MyK_sign_up event is registered, the BigQuery failure step is skipped, but the
            // other reports still run.
            BigQueryEvents.find(eventName)?.also { event ->
                event.setStep(eventStep)
                event.fail(eventCode, eventErrorName, BigQueryEvent.Source.KPC_Infra)
            }

            val bundle = bundleOf(
                "error" to WizardAnalyticsTrackerImpl.toAnalyticsErrorName(authResult),
            )
            AppAnalytics.logEvent(FirebaseAppEvents.myk_sign_up_via_email_error, bundle)
        }

        when (authResult) {
            // The success dialog stays up for two seconds and is cleared before analytics and
            // license handling run. Because of this wait, the method has to be a suspend function.
            AuthSuccess -> {
                publish(ShowDialog(MykAuthDialogType.Success(isSignUp = true)))
                delay(timeMillis = 2_000)
                publish(ShowDialog(null))
                mykWizardAnalyticsInteractor.trackSignUpCompleted()
                activateLicenseOrFinish()
            }

            BadCertificateResult -> {
                publish(ShowErrorDialog(MykAuthErrorDialogType.BadCertificate))
            }

            EmailAlreadyExistsResult -> {
                publish(ShowErrorDialog(MykAuthErrorDialogType.EmailAlreadyExists))
            }

            is GeneralErrorResult -> {
                publish(
                    ShowErrorDialog(
                        MykAuthErrorDialogType.GeneralError(
                            errorCode = authResult.code,
                            isSignUp = true,
                        ),
                    ),
                )
            }

            NoConnectionResult -> {
                publish(
                    ShowErrorDialog(
                        MykAuthErrorDialogType.NoConnection,
                    ),
                )
            }

            is NeedCaptchaResult -> {
                val captchaServices = authResult.captchaServices

                // A captcha request with an empty service list cannot be satisfied, so it is shown
                // as a title error instead.
                if (captchaServices.isNotEmpty()) {
                    MykAuthLog.i("next captcha service from $captchaServices")
                    tryNextCaptchaService(captchaServices = captchaServices)
                } else {
                    dispatch(
                        TitleErrorChanged(
                            toAuthErrorMessage(authResult)
                                ?: R.string.platform__myk__auth__main__wizard_ucp_sign_in_general_error,
                        ),
                    )
                }
            }

            else -> {
                // Any other result kind is shown as a title error, with its mapped message or, if
                // there is none, the general sign-in error string.
                dispatch(
                    TitleErrorChanged(
                        toAuthErrorMessage(authResult)
                            ?: R.string.platform__myk__auth__main__wizard_ucp_sign_in_general_error,
                    ),
                )
            }
        }
    }
}
