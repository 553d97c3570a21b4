/*
 * Runs the account-based license activation wizard. It loads a UI scenario from the license
 * interactor, keeps it in uiScenario and dispatches it to the store, then reacts to user intents.
 * Some intents only do side work such as contacting support, opening the portal or the agreement,
 * or closing the wizard. ContinueIntent and TryAgain map the stored UI scenario to a domain
 * scenario and start it: this tracks analytics, may unregister the current connection, and then
 * navigates to sign-in, signs in by activation code, or activates the license through the helper,
 * whose callbacks publish dialogs or close the wizard. Because those intents read uiScenario, they
 * do nothing until executeAction or LoadScenarioIntent has loaded one. retryIndex is also kept
 * across calls.
 */
package com.dorrarex.platform.components.myk.auth.activation.accountbased.ui

import com.dorrarex.platform.components.uikit.compose.widgets.dialogs.ErrorDialogAction
import com.dorrarex.platform.components.myk.auth.activation.accountbased.component.AccountBasedActivationComponent.Args
import com.dorrarex.platform.components.myk.auth.activation.accountbased.domain.AccountBasedLicenseInteractor
import com.dorrarex.platform.components.myk.auth.activation.accountbased.domain.models.AccountBasedLicenseScenario
import com.dorrarex.platform.components.myk.auth.activation.accountbased.ui.state.AccountBasedLicenseUiScenario
import com.dorrarex.platform.components.myk.auth.common.domain.MykExecutorsHelper
import com.dorrarex.platform.components.myk.auth.dependencies.MykWizardAnalyticsInteractor.AccountBasedActionType
import com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthDialogType
import com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthErrorDialogType
import com.dorrarex.platform.components.myk.core.domain.isRegistrationCompleted
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AccountBasedLicenseState
import unnamed.AgreementNav
import unnamed.AuthUiAction
import unnamed.ActivateLicense2 as ActivateLicense
import unnamed.ShowActivationErrorDialog
import unnamed.ShowAddLicenseErrorDialog
import unnamed.ShowNoConnectionDialog
import unnamed.ActivationLinkAlreadyActivatedScenario
import unnamed.ActivationLinkEmailMismatch
import unnamed.ActivationLinkLoggedInEmailMatch2
import unnamed.ActivationLinkLoggedInEmailMatch
import unnamed.ActivationLinkLoggedInEmailNotMatch
import unnamed.ActivationLinkNotLogged2
import unnamed.AccountBasedLicenseScenarioMapper
import unnamed.ActivationLinkNotLogged
import unnamed.ApplicationInitializationInteractor
import unnamed.BackIntent
import unnamed.AuthError.CertificateError as BadCertificateError
import unnamed.BrowserInteractor
import unnamed.CaptchaEventSink
import unnamed.CheckScenarioIntent
import unnamed.CloseWizard
import unnamed.CloseWizardWithScenario
import unnamed.ContactTechnicalSupport
import unnamed.AccountBasedAuthInteractor
import unnamed.ContinueIntent
import unnamed.Event
import unnamed.ExecutorAction
import unnamed.GeneralError2 as GeneralAuthError
import com.dorrarex.platform.components.licensing.domain.LicenseActivationInteractor
import unnamed.LoadScenarioIntent
import unnamed.LoadingAttempt
import unnamed.LoggedInAndLicenseBoundToCurrentAccount
import unnamed.LoggedInAndLicenseNotBoundScenario
import unnamed.LoggedInAndLicenseOnOtherAccountScenario
import unnamed.LoggedInLicenseBoundScenario
import unnamed.LoggedInLicenseNotBoundScenario
import unnamed.LoggedInLicenseOnOtherAccountScenario
import unnamed.AccountInfoInteractor
import unnamed.MykAgreementInteractor
import unnamed.MykConnectionInteractor
import unnamed.MykUrlInteractor
import com.dorrarex.platform.components.myk.auth.dependencies.MykWizardAnalyticsInteractor
import unnamed.MykWizardStateHolder
import unnamed.AuthError.ConnectionError as NoConnectionError
import unnamed.NotLoggedInAndLicenseBoundScenario
import unnamed.NotLoggedInLicenseBoundScenario
import unnamed.NotLoggedInNotBoundScenario
import unnamed.OnActionClicked
import unnamed.OpenAgreement
import unnamed.OpenLitePortal
import unnamed.ScenarioAction
import unnamed.SetAccountBasedScenario
import unnamed.ShowAuthDialog
import unnamed.ShowAuthErrorDialog
import unnamed.SignInNav
import unnamed.AuthError.OK as SuccessMarker
import unnamed.UiIntent
import unnamed.ErrorScenario
import unnamed.NotLoggedInLicenseNotBoundScenario
import unnamed.CommonErrorScenario
import unnamed.isUsable
import unnamed.Logger.debug as logD

/**
 * Both executeAction and executeIntent share the mutable fields below, so their launched
 * coroutines all work on the same uiScenario and retryIndex.
 */
internal class AccountBasedActivationExecutor(
    private val accountBasedLicenseInteractor: AccountBasedLicenseInteractor,
    private val mykConnectionInteractor: MykConnectionInteractor,
    private val mykAccountInfoInteractor: AccountInfoInteractor,
    private val mykExecutorsHelper: MykExecutorsHelper,
    private val contactTechnicalSupportInteractor: AccountBasedAuthInteractor,
    private val mykUrlInteractor: MykUrlInteractor,
    private val browserInteractor: BrowserInteractor,
    private val mykAgreementInteractor: MykAgreementInteractor,
    private val applicationInitializationInteractor: ApplicationInitializationInteractor,
    private val licenseActivationInteractor: LicenseActivationInteractor,
    private val mykWizardAnalyticsInteractor: MykWizardAnalyticsInteractor,
    private val mykWizardStateHolder: MykWizardStateHolder,
    private val args: Args,
) : CaptchaEventSink<UiIntent, ExecutorAction, AccountBasedLicenseState, SetAccountBasedScenario, AuthUiAction>() {

    /**
     * doActionWithRetries indexes this list with retryIndex. The first call runs at once and the
     * sixth waits 30000 ms; on the seventh, retryIndex equals the size of 6, so it gives up
     * instead of waiting.
     */
    companion object {
        // Delay before each retry attempt, in milliseconds
        private val RETRY_DELAYS = listOf<Long>(0, 3000, 5000, 10000, 15000, 30000)
    }

    /**
     * Counts finished attempts across calls to doActionWithRetries. It goes up only after the
     * action returns and goes back to 0 only when the attempts run out.
     */
    private var retryIndex: Int = 0
    /**
     * Holds the last scenario given to setUiScenario and is null until the first load finishes.
     * getCurrentAccountBasedScenario and the scenario-specific half of executeIntent read it.
     */
    private var uiScenario: AccountBasedLicenseUiScenario? = null

    /**
     * Each call makes one attempt. If action throws, the exception skips retryIndex++, so the next
     * call waits the same delay again.
     */
    private suspend fun doActionWithRetries(
        action: suspend () -> Unit,
        failedScenario: ErrorScenario,
    ) {
        logD { "doActionWithRetries() failedScenario = $failedScenario" }
        // Once all six delays are used up, the caller's failed scenario replaces the loading
        // state, and the reset makes a later sequence start again with no delay.
        if (retryIndex >= RETRY_DELAYS.size) {
            setUiScenario(failedScenario)
            retryIndex = 0
            return
        }
        delay(RETRY_DELAYS[retryIndex])
        // Wrapping only a non-loading scenario keeps attemptScenario pointing at the real scenario
        // across repeated attempts. getCurrentAccountBasedScenario unwraps only one level.
        if (uiScenario !is LoadingAttempt) setUiScenario(
            LoadingAttempt(
                attemptScenario = uiScenario,
            )
        )
        action()
        retryIndex++
    }

    /**
     * Returns true when the stored activation code equals the one in args, or when the licence
     * time source reports usable at now(). A null timeSource counts as not usable, so a different
     * code with no time source gives false.
     */
    private suspend fun shouldSuggestChangeLicense(): Boolean {
        val isSameLicenseCode = licenseActivationInteractor.getActivationCode() == args.activationCode
        val licenceInfo = licenseActivationInteractor.getLicenceInfo()
        val isOriginalTicketUsable = licenceInfo.timeSource?.isUsable(licenceInfo.now()) ?: false
        return isSameLicenseCode || isOriginalTicketUsable
    }

    private suspend fun startScenario(
        accountBasedLicenseScenario: AccountBasedLicenseScenario,
    ) {
        logD { "startScenario() scenario = $accountBasedLicenseScenario" }
        // The action type is tracked before any branch runs. For a scenario type not listed in
        // toActionType, NoWhenBranchMatchedException is thrown right here.
        accountBasedLicenseScenario.toActionType()?.let(mykWizardAnalyticsInteractor::trackActionType)

        // Logged-in scenarios activate at once, with forceAddLicense set only when the license is
        // not yet bound. The other scenarios go through sign-in, either on the sign-in screen or
        // directly by activation code.
        return when (accountBasedLicenseScenario) {
            is LoggedInAndLicenseBoundToCurrentAccount -> activateLicense(forceAddLicense = false)

            is LoggedInAndLicenseNotBoundScenario -> activateLicense(forceAddLicense = true)

            is LoggedInAndLicenseOnOtherAccountScenario,
            is NotLoggedInAndLicenseBoundScenario,
                -> {
                // The old registration is dropped before the sign-in screen, so the new sign-in
                // does not run on top of it. ActivationLinkNotLogged2 skips this step.
                unregisterIfNeeded()
                signInWithActivationNav(shouldAddLicense = false)
            }

            is NotLoggedInNotBoundScenario -> {
                // Same path as the bound cases above, except that SignInNav carries
                // shouldAddLicense = true.
                unregisterIfNeeded()
                signInWithActivationNav(shouldAddLicense = true)
            }

            is ActivationLinkLoggedInEmailMatch2 -> {
                // An unconfirmed account drops the current registration and signs in again. Otherwise the
                // license is activated on the current account.
                if (accountBasedLicenseScenario.isAccountUnconfirmed) {
                    unregisterIfNeeded()
                    signInWithActivationNav(
                        shouldAddLicense = false,
                    )
                } else {
                    activateLicense(forceAddLicense = false)
                }
            }

            is ActivationLinkEmailMismatch -> {
                // The agreement is accepted after unregisterIfNeeded, which clears it, so the
                // sign-in by code runs with the agreement in place.
                // signInByActivationCodeAndActivate dismisses the connecting dialog whatever the
                // result.
                unregisterIfNeeded()
                mykAgreementInteractor.acceptAgreement()
                publish(ShowAuthDialog(MykAuthDialogType.ConnectingToMyk))
                signInByActivationCodeAndActivate(accountBasedLicenseScenario.email)
            }

            is ActivationLinkNotLogged2 -> {
                // Same sign-in by code as the mismatch case, but without dropping the current
                // registration first.
                mykAgreementInteractor.acceptAgreement()
                publish(ShowAuthDialog(MykAuthDialogType.ConnectingToMyk))
                signInByActivationCodeAndActivate(accountBasedLicenseScenario.email)
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Maps each handled scenario to an analytics action type. The same mapping fills
     * mykWizardStateHolder.accountActionType before sign-in navigation.
     */
    private fun AccountBasedLicenseScenario.toActionType(): AccountBasedActionType? = when (this) {
        is ActivationLinkLoggedInEmailMatch2 -> {
            when (isAccountUnconfirmed) {
                true -> AccountBasedActionType.SignInAgain
                false -> AccountBasedActionType.UseSubscription
            }
        }

        is ActivationLinkEmailMismatch -> AccountBasedActionType.SwitchAccounts

        is ActivationLinkNotLogged2 -> AccountBasedActionType.SignIn

        is LoggedInAndLicenseBoundToCurrentAccount,
        is LoggedInAndLicenseNotBoundScenario,
        is LoggedInAndLicenseOnOtherAccountScenario,
        is NotLoggedInAndLicenseBoundScenario,
        is NotLoggedInNotBoundScenario,
            -> AccountBasedActionType.NonLinkCodeActivation

        else -> throw NoWhenBranchMatchedException()
    }

    private fun signInWithActivationNav(shouldAddLicense: Boolean) {
        logD { "signInWithActivationNav() shouldAddLicense = $shouldAddLicense" }
        // This re-reads the scenario from uiScenario instead of taking it as a parameter, and it
        // stores null when no scenario is loaded.
        mykWizardStateHolder.accountActionType = getCurrentAccountBasedScenario()?.toActionType()
        publish(
            SignInNav(
                activationCode = args.activationCode,
                shouldAddLicense = shouldAddLicense,
            )
        )
    }

    private suspend fun unregisterIfNeeded() {
        logD { "unregisterIfNeeded()" }
        // Only a completed registration is torn down. The unregister call comes before the
        // agreement is cleared, and when there is no registration the agreement stays as it is.
        if (!mykConnectionInteractor.isRegistrationCompleted()) {
            return
        } else {
            mykConnectionInteractor.unregister()
            mykAgreementInteractor.clearAgreement()
        }
    }

    /**
     * Callers are startScenario, the ActivateLicense intent (which passes back the binding and add
     * flag carried by the failure dialog), the already-activated scenario, and a successful
     * sign-in by code.
     */
    private suspend fun activateLicense(
        email: String? = null,
        forceAddLicense: Boolean,
        withRetries: Boolean = true,
    ) {
        logD { "activateLicense() shouldAddLicense = $forceAddLicense" }
        // email is the signed binding of a retried activation (ActivateLicense), null at first.
        // Each outcome becomes the label of the component's dialog for it; a failed activation
        // carries what its Retry sends back.
        mykExecutorsHelper.activateLicenseFlow(
            args.activationCode,
            forceAddLicense,
            email,
            onStart = { publish(ShowAuthDialog(MykAuthDialogType.CheckingLicense)) },
            onActivated = { publish(ShowAuthDialog(null)) },
            onSuccess = { publish(CloseWizard) },
            onAddLicenseError = { resultCode -> publish(ShowAddLicenseErrorDialog(resultCode)) },
            onFailure = { signedBinding, shouldAddLicense, resultCode ->
                publish(ShowActivationErrorDialog(args.activationCode, signedBinding, resultCode, shouldAddLicense, true))
            },
            onNetworkError = { publish(ShowNoConnectionDialog) },
        )
    }

    /**
     * Unwraps one LoadingAttempt and converts the UI scenario with
     * AccountBasedLicenseScenarioMapper. The result is null when uiScenario or its attemptScenario
     * is null.
     */
    private fun getCurrentAccountBasedScenario(): AccountBasedLicenseScenario? {
        logD { "getCurrentAccountBasedScenario() currentUiScenario = $uiScenario" }
        val realScenario = if (uiScenario is LoadingAttempt) {
            (uiScenario as LoadingAttempt).attemptScenario
        } else {
            uiScenario
        }

        return realScenario?.let { with(AccountBasedLicenseScenarioMapper) { it.toLicenseScenario() } }
    }

    private fun loadAccountBasedScenario() {
        // The load runs in scope, and its result replaces uiScenario only when it finishes. Until
        // then, intents still see the previous value, possibly null.
        scope.launch { setUiScenario(accountBasedLicenseInteractor.loadUiScenario(args)) }
    }

    /**
     * Every change to uiScenario goes through here, so the field and the dispatched store state
     * stay in step.
     */
    private fun setUiScenario(scenario: AccountBasedLicenseUiScenario) {
        logD { "setUiScenario() scenario = $scenario" }
        uiScenario = scenario
        dispatch(SetAccountBasedScenario(scenario))
    }

    private fun contactToTechnicalSupport(text: String, index: Int) {
        logD { "contactToTechnicalSupport()" }
        // Runs without waiting: the intent returns before the message is sent, and any result of
        // send is dropped.
        scope.launch { contactTechnicalSupportInteractor.send(text, index) }
    }

    private fun openLitePortal() {
        logD { "openLitePortal()" }
        // The portal URL is fetched inside the coroutine, right before the browser opens it.
        scope.launch { browserInteractor.openUrl(mykUrlInteractor.getLitePortalUrl()) }
    }

    /**
     * Every action, whatever its content, is tracked and then triggers a fresh scenario load.
     */
    override fun executeAction(action: ExecutorAction) {
        logD { "executeAction() action = $action" }
        mykWizardAnalyticsInteractor.trackActionHandled()
        loadAccountBasedScenario()
    }

    override fun executeIntent(intent: UiIntent) {
        logD { "executeIntent() intent = $intent" }

        // Event is handled before the main when. With a scenario loaded, it closes with the
        // scenario and skips analytics; otherwise it tracks and closes plainly. The Event branch
        // further down is therefore never reached for it.
        if (intent == Event) {
            if (uiScenario != null) return publish(CloseWizardWithScenario)
            mykWizardAnalyticsInteractor.trackIntentHandled()
            return publish(CloseWizard)
        }

        // Each branch here returns, except ScenarioAction, which falls through to the per-scenario
        // handling below.
        when (intent) {
            is ActivateLicense -> {
                // Retrying from the error dialog reuses the signed binding and add flag that the
                // failed activation put into ShowActivationErrorDialog.
                scope.launch { activateLicense(intent.signedBinding, intent.shouldAddLicense) }
                return
            }

            is ContactTechnicalSupport -> {
                contactToTechnicalSupport(intent.activationCode, intent.error)
                return
            }

            OpenLitePortal -> {
                openLitePortal()
                return
            }

            BackIntent -> {
                mykWizardAnalyticsInteractor.trackIntentHandled()
                return publish(CloseWizard)
            }

            is OpenAgreement -> {
                mykWizardAnalyticsInteractor.trackIntentHandled()
                // The agreement shown depends on the sign-in context passed in args.
                val agreementPurpose = mykAgreementInteractor.getAgreementPurpose(args.signInContext)
                publish(AgreementNav(agreementPurpose))
                return
            }

            is OnActionClicked -> {
                // TryAgain restarts the current scenario if there is one; Close and OpenSignIn
                // cause no work here (as the other executor form reads the same intent).
                if (intent.action == ErrorDialogAction.TryAgain) {
                    getCurrentAccountBasedScenario()?.let { scope.launch { startScenario(it) } }
                }
                return
            }

            CheckScenarioIntent -> {
                // Closes only when no domain scenario can be derived, for example before the first
                // load has finished.
                if (getCurrentAccountBasedScenario() == null) {
                    publish(CloseWizard)
                }
                return
            }

            LoadScenarioIntent -> {
                loadAccountBasedScenario()
                return
            }

            is ContinueIntent -> {
                // The scenario is read inside the coroutine, so it reflects uiScenario when the
                // coroutine runs, not when the intent arrived.
                scope.launch { getCurrentAccountBasedScenario()?.let { startScenario(it) } }; return
            }

            ScenarioAction -> Unit
            Event -> Unit
        }

        // Reached only for ScenarioAction, and the result depends on the current UI scenario.
        when (val scenario = uiScenario) {
            is ActivationLinkAlreadyActivatedScenario -> {
                // With a different code, the license is activated without forcing an add. With the
                // same code, the change-license suggestion is shown if there is one; otherwise
                // nothing happens.
                if (!scenario.sameCode) {
                    scope.launch { activateLicense(forceAddLicense = false) }
                    return
                }

                scenario.suggestChangeScenario?.let(::setUiScenario)
            }

            // Branches are checked in order, so this one wins over the general ErrorScenario
            // branch below and opens the portal instead of closing.
            CommonErrorScenario -> {
                openLitePortal()
            }

            is ErrorScenario -> publish(CloseWizard)

            is ActivationLinkLoggedInEmailMatch,
            is ActivationLinkLoggedInEmailNotMatch,
            is ActivationLinkNotLogged,
            is LoggedInLicenseBoundScenario,
            is LoggedInLicenseNotBoundScenario,
            is LoggedInLicenseOnOtherAccountScenario,
            is NotLoggedInLicenseBoundScenario,
            NotLoggedInLicenseNotBoundScenario,
            is LoadingAttempt,
            null,
                -> Unit
        }
    }

    /**
     * Wraps the sign-in by code in a Result, hides the connecting dialog on every outcome, and
     * continues to activation only after success.
     */
    private suspend fun signInByActivationCodeAndActivate(email: String) {
        // The interactor's second parameter (named appLanguageCode there) is the e-mail it saves
        // for the account once the sign-in completes (processAuthCompleted -> saveEmail).
        mykConnectionInteractor.signInByActivationCode(
            args.activationCode,
            email,
        ).onFailure {
            // A failed call only hides the dialog: no error dialog is shown and the wizard stays
            // open.
            publish(ShowAuthDialog(null))
        }.onSuccess { authError ->
            publish(ShowAuthDialog(null))
            // Only SuccessMarker goes on to activation. An AuthError not listed here is shown as a
            // general error with code 0.
            when (authError) {
                SuccessMarker -> activateLicense(forceAddLicense = false)
                BadCertificateError -> publish(ShowAuthErrorDialog(MykAuthErrorDialogType.BadCertificate))
                NoConnectionError -> publish(ShowAuthErrorDialog(MykAuthErrorDialogType.NoConnection))
                is GeneralAuthError -> publish(ShowAuthErrorDialog(MykAuthErrorDialogType.GeneralError(authError.code)))
                else -> publish(ShowAuthErrorDialog(MykAuthErrorDialogType.GeneralError(0)))
            }
        }
    }
}
