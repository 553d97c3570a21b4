/*
 * Drives an SSO sign-up screen: it loads the available regions into the screen state, and on a
 * sign-up intent it creates an account with the token from args, signs in with the same
 * credentials, logs analytics and then either activates a license or finishes. UI intents arrive
 * in executeIntent, which routes them to handlers, and executeAction starts region loading only
 * when the action says regions are not loaded yet. Every failed network step goes through
 * showGeneralSignUpError, which hides the auth dialog and publishes the error event. After the
 * first fetch, the region chosen in the shared wizard state holder keeps updating the screen
 * state.
 */
package com.dorrarex.platform.components.myk.auth.main.sso.signup.ui

import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents
import com.dorrarex.platform.components.myk.auth.common.domain.MykExecutorsHelper
import com.dorrarex.platform.components.myk.auth.dependencies.MykWizardAnalyticsInteractor.MykAuthErrorType
import com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthDialogType
import com.dorrarex.platform.components.myk.auth.main.common.domain.models.Region
import com.dorrarex.platform.components.myk.auth.main.sso.signup.component.MykSsoSignUpComponent
import com.dorrarex.platform.components.myk.auth.sso.api.ProviderType
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AuthCredentials
import unnamed.BrowserInteractor
import unnamed.CancelClicked
import unnamed.AuthError
import unnamed.AvailableRegionsLoaded as SuccessResult
import unnamed.AvailableRegionsUnchanged as RegionsUnavailable
import unnamed.BaseExecutor
import unnamed.Analytics
import unnamed.RegionAction
import unnamed.RegionSelectionState
import unnamed.SignUpEvent
import unnamed.SsoSignUpAction
import unnamed.ChooseRegionClicked
import unnamed.BackEvent as CloseSignUp
import unnamed.SignedInNoLicensesEvent as FinishSignUp
import unnamed.LoadRegions
import unnamed.MykAccountCreationOptions
import unnamed.MykAgreementInteractor
import unnamed.MykConnectionInteractor
import unnamed.RegionSource as MykRegionInteractor
import unnamed.RegionResolver as MykRegionMapper
import unnamed.AuthError.OK as MykRequestSuccess
import unnamed.MykUrlInteractor
import com.dorrarex.platform.components.myk.auth.dependencies.MykWizardAnalyticsInteractor as MykWizardAnalytics
import unnamed.MykWizardAnalyticsImpl
import unnamed.MykWizardStateHolder
import unnamed.SelectRegionEvent as OpenRegionChooser
import unnamed.SetSelectedRegion
import unnamed.ShowAuthDialog
import unnamed.ShowSsoErrorEvent as ShowGeneralSignUpError
import unnamed.ShowRegionsLoading
import unnamed.SignUpClicked
import unnamed.SignUpIntent
import unnamed.logDebug
import unnamed.logScreenEvent

/**
 * args supplies the UIS token, the selected provider type, the optional activation code and
 * shouldAddLicense used on the sign-up path. Several methods cast mykWizardAnalyticsInteractor to
 * MykWizardAnalyticsImpl to read frwFlow, so the injected instance must be of that type.
 */
internal class MykSsoSignUpExecutor(
    val mykConnectionInteractor: MykConnectionInteractor,
    val mykAgreementInteractor: MykAgreementInteractor,
    val mykRegionInteractor: MykRegionInteractor,
    val mykWizardStateHolder: MykWizardStateHolder,
    val mapper: MykRegionMapper,
    val mykWizardAnalyticsInteractor: MykWizardAnalytics,
    val mykExecutorsHelper: MykExecutorsHelper,
    val mykUrlInteractor: MykUrlInteractor,
    val browserInteractor: BrowserInteractor,
    val args: MykSsoSignUpComponent.Args,
) : BaseExecutor<SignUpIntent, SsoSignUpAction, RegionSelectionState, RegionAction, SignUpEvent>() {

    /**
     * The FRW screen event is logged only in the FRW flow. A network region fetch is launched only
     * when action.regionsLoaded is false; otherwise the existing state is kept.
     */
    override fun executeAction(action: SsoSignUpAction) {
        logDebug("executeAction() action = $action")
        val analytics = mykWizardAnalyticsInteractor as MykWizardAnalyticsImpl
        logDebug("trackSsoSignUpScreenShown()")
        if (analytics.frwFlow) {
            logScreenEvent(FirebaseAppEvents.FRW_MyK_Sign_up, "MykSsoSignUpScreen")
        }
        if (!action.regionsLoaded) {
            scope.launch {
                proceedFetchRegions()
            }
        }
    }

    override fun executeIntent(intent: SignUpIntent) {
        logDebug("executeIntent() intent = $intent")

        when (intent) {
            // Region loading suspends, so it is launched in scope. The other handlers publish
            // directly, and sign-up launches its own coroutine.
            LoadRegions -> scope.launch { proceedFetchRegions() }
            CancelClicked -> onCancelClicked()
            ChooseRegionClicked -> onChooseRegionClicked()
            is SignUpClicked -> onSignUpClicked(intent)
        }
    }

    /** The synthetic accessor of the protected publish that this executor's R8 lambdas (SignUpUiAction) call. */
    internal fun send(label: SignUpEvent) = publish(label)

    /**
     * e is the thrown exception when a request failed, or null when the server answered with a
     * non-OK result. The dialog is cleared before the error event is published.
     */
    fun showGeneralSignUpError(e: Throwable?) {
        logDebug("showGeneralSignUpError()")

        mykWizardAnalyticsInteractor.trackAuthError(MykAuthErrorType.SsoSignUp, e)

        publish(ShowAuthDialog(null))
        publish(ShowGeneralSignUpError)
    }

    private suspend fun proceedSignUp(
        authCredentials: AuthCredentials,
        region: Region,
        isAdCompliance: Boolean,
    ) {
        val vq = mykWizardAnalyticsInteractor as MykWizardAnalyticsImpl
        logDebug("proceedSignUp() region = $region, isAdCompliance=$isAdCompliance")
        // The CreatingMyk dialog is shown before the agreement wait, so progress is visible while
        // this coroutine suspends.
        publish(ShowAuthDialog(MykAuthDialogType.CreatingMyk))
        logDebug("createAccountRequestStarted()")
        mykAgreementInteractor.awaitAgreement()
        // Starts from default options with nulls and false flags and overrides country code,
        // locale and ad compliance. The remaining flags stay false.
        val options = MykAccountCreationOptions(null, null, false, false, false, false).copy(
            countryCode = region.countryCode,
            locale = region.locale,
            isAdCompliance = isAdCompliance,
        )

        val createAccountResult = mykConnectionInteractor
            .createAccountWithUisToken(authCredentials, options)
        // Failure has two levels: a failed Result carrying an exception, handled here, and a
        // successful Result holding an AuthError other than OK, handled below.
        val exception = createAccountResult.exceptionOrNull()
        if (exception != null) {
            logDebug("proceedSignUp() create account failure")
            showGeneralSignUpError(exception)
            return
        }

        val result = createAccountResult.getOrThrow()

        logDebug("proceedSignUp() create account success, result = $result")
        logDebug("createAccountRequestEnded()")
        logDebug("trackSsoAccountCreateResult() createAccountResult = $result")
        // The FRW account-created event needs both an OK result and the FRW flow. A non-FRW
        // success logs nothing here.
        if (result == MykRequestSuccess && vq.frwFlow) {
            Analytics.logEvents(FirebaseAppEvents.FRW_account_created)
        }
        if (result != MykRequestSuccess) {
            showGeneralSignUpError(null)
            return
        }

        logDebug("signInWithUisTokenStarted()")

        // Sign-in reuses the same credentials and passes null as the second argument. It follows
        // the same two-level failure checks as account creation.
        val signInResult = mykConnectionInteractor.signInByUisToken(authCredentials, null)
        if (signInResult.isFailure) {
            showGeneralSignUpError(signInResult.exceptionOrNull())
            return
        }
        val signInOutcome = signInResult.getOrThrow()

        logDebug("signInWithUisTokenEnded()")
        logDebug("trackSsoSignInByUisResult() result = $signInOutcome")
        if (signInOutcome != MykRequestSuccess) {
            showGeneralSignUpError(null)
            return
        }

        logDebug("trackSsoAuthCompleted()")
        Analytics.logEvents(FirebaseAppEvents.myk_auth_completed)

        val selectedProviderType = args.selectedProviderType
        logDebug("trackSsoSignUpFinished() providerType = $selectedProviderType")
        // The when is used as an expression, so it must cover every provider type; a new type
        // needs a branch here. AccountPortal.General maps to the email sign-up event. Google,
        // Facebook and Yandex log the same event for both AccountPortal and ActiveScheme.
        val firebaseAppEvent = when (selectedProviderType) {
            ProviderType.AccountPortal.General -> FirebaseAppEvents.myk_sign_up_via_email_done
            ProviderType.AccountPortal.Google -> FirebaseAppEvents.myk_sign_in_via_google
            ProviderType.AccountPortal.Facebook -> FirebaseAppEvents.myk_sign_in_via_facebook
            ProviderType.AccountPortal.Apple -> FirebaseAppEvents.myk_sign_in_via_apple
            ProviderType.AccountPortal.Yandex -> FirebaseAppEvents.myk_sign_in_via_yandex
            ProviderType.AccountPortal.VK -> FirebaseAppEvents.myk_sign_in_via_vk
            ProviderType.AccountPortal.WeChat -> FirebaseAppEvents.myk_sign_in_via_wechat
            ProviderType.ActiveScheme.Yandex -> FirebaseAppEvents.myk_sign_in_via_yandex
            ProviderType.ActiveScheme.Google -> FirebaseAppEvents.myk_sign_in_via_google
            ProviderType.ActiveScheme.Facebook -> FirebaseAppEvents.myk_sign_in_via_facebook
        }
        Analytics.logEvents(firebaseAppEvent)

        // The success dialog stays up for 2000 ms and is then hidden before licensing starts.
        publish(ShowAuthDialog(MykAuthDialogType.Success(true)))
        delay(2000L)
        publish(ShowAuthDialog(null))
        activateLicenseOrFinish()
    }

    private suspend fun activateLicenseOrFinish() {
        logDebug("activateLicenseOrFinish()")
        // The wizard state is reset before branching, on both the license and the finish path.
        mykWizardStateHolder.reset()

        val accountBasedActivationCode = args.accountBasedActivationCode

        // With no activation code, sign-up ends with FinishSignUp and no license step.
        if (accountBasedActivationCode != null) {
            activateLicense(accountBasedActivationCode)
        } else {
            publish(FinishSignUp)
        }
    }

    private suspend fun activateLicense(accountBasedActivationCode: String) {
        logDebug("activateLicense() shouldAddLicense = ${args.shouldAddLicense}")

        // Each lambda, passed by position, publishes one event. The one taking a single argument
        // ignores it and goes through showGeneralSignUpError, so it is also tracked. The one
        // taking three arguments relaunches activateLicense with the same code in a new coroutine.
        mykExecutorsHelper.activateLicenseFlow(
            accountBasedActivationCode,
            args.shouldAddLicense,
            null,
            { publish(ShowAuthDialog(null)) },
            { publish(ShowGeneralSignUpError) },
            { publish(CloseSignUp) },
            { _ -> showGeneralSignUpError(null) },
            { _, _, _ -> scope.launch { activateLicense(accountBasedActivationCode) } },
            { publish(FinishSignUp) },
        )
    }

    private fun onCancelClicked() {
        logDebug("trackSsoAuthCancel()")
        publish(CloseSignUp)
    }

    private fun onChooseRegionClicked() {
        logDebug("trackMykChooseRegionClick()")
        publish(OpenRegionChooser)
    }

    private fun onSignUpClicked(intent: SignUpClicked) {
        val vq = mykWizardAnalyticsInteractor as MykWizardAnalyticsImpl
        logDebug("trackSsoSignUpConfirmClick()")
        // The confirm-click event is chosen by frwFlow and logged before the sign-up coroutine is
        // launched.
        val firebaseAppEvent = if (vq.frwFlow) {
            FirebaseAppEvents.FRW_Create_new_account
        } else {
            FirebaseAppEvents.inapp_create_account
        }
        Analytics.logEvents(firebaseAppEvent)

        scope.launch {
            // The raw token from args is wrapped in AuthCredentials, while region and ad
            // compliance come from the clicked intent.
            proceedSignUp(AuthCredentials(args.uisToken), intent.region, intent.isAdCompliance)
        }
    }

    private suspend fun proceedFetchRegions() {
        // The loading flag is set before the request and cleared after it, whatever the outcome.
        // On failure the method returns early and never reaches the collect below, so wizard-state
        // regions are not followed.
        dispatch(ShowRegionsLoading(true))
        val regionsResult = mykRegionInteractor.requestAvailableRegions()
        dispatch(ShowRegionsLoading(false))
        if (regionsResult.isFailure) {
            return
        }
        // An unchanged result leaves the state as it is. A loaded result is turned into a region
        // list, and resolveRegion may return null, in which case no region is set.
        when (val regions = regionsResult.getOrThrow()) {
            is RegionsUnavailable -> Unit
            is SuccessResult -> {
                val mappedRegions = mapper.buildRegionList(regions.regions)
                mapper.resolveRegion(mappedRegions)?.let { resolvedRegion ->
                    dispatch(SetSelectedRegion(region = resolvedRegion))
                }
            }
        }
        // The wizard state is followed for as long as the coroutine lives; collect never returns.
        mykWizardStateHolder
            .selectedRegion
            .collect { dispatch(SetSelectedRegion(region = it)) }
    }
}
