/*
 * Runs the sign-in screen's logic: it turns screen intents and startup actions into state updates
 * sent with dispatch and one-off events sent with publish. At start, InitAction loads the
 * connected providers, or jumps straight to e-mail sign-in when none are connected. A click on a
 * method goes through onAuthMethodClicked, which checks the network, logs analytics, checks the
 * provider list and selects a provider type. Each provider flow then reports its progress as a
 * New*State intent, and the on*State handlers turn that into dialogs, analytics and errors. A
 * received token goes to handleSuccessToken, which checks whether the account exists and then
 * opens sign-up or calls proceedSignIn. The two mutable fields are set on each click and read
 * later by retry and analytics, so a click must come before a token for the done-event to be
 * logged.
 */
package com.dorrarex.platform.components.myk.auth.main.sso.signin.ui

import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents
import com.dorrarex.platform.components.common.network.models.NetworkState
import com.dorrarex.platform.components.myk.auth.common.domain.MykExecutorsHelper
import com.dorrarex.platform.components.myk.auth.dependencies.MykWizardAnalyticsInteractor.MykAuthErrorType
import com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthDialogType
import com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthErrorDialogType
import com.dorrarex.platform.components.myk.auth.main.sso.dialog.ui.SsoDialogAction
import com.dorrarex.platform.components.myk.auth.main.sso.signin.component.MykSsoSignInComponent.Args
import com.dorrarex.platform.components.myk.auth.main.sso.signin.ui.models.AuthMethod
import com.dorrarex.platform.components.myk.auth.models.MykNavWizardResult
import com.dorrarex.platform.components.myk.auth.sso.api.ProviderType
import com.dorrarex.platform.components.myk.auth.sso.api.UisErrorType
import com.dorrarex.platform.components.myk.auth.sso.facebook.api.FacebookErrorType
import com.dorrarex.platform.components.myk.auth.sso.google.api.GoogleErrorType
import com.dorrarex.platform.components.myk.auth.sso.web.api.WebErrorType
import com.dorrarex.platform.components.myk.auth.sso.yandex.api.YandexErrorType
import com.dorrarex.platform.components.uikit.compose.widgets.dialogs.ErrorDialogAction
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AgreementClicked
import unnamed.AuthCredentials
import unnamed.AuthMethodClicked
import unnamed.AuthError.OK as AuthSuccess
import unnamed.BackClicked
import unnamed.BaseExecutor
import unnamed.BrowserInteractor
import unnamed.EmailClientOpened
import unnamed.ErrorDialogActionClicked
import unnamed.FacebookConnecting
import unnamed.FacebookError
import unnamed.FacebookIdle
import unnamed.FacebookStarted
import unnamed.FacebookState
import unnamed.FacebookTokenReceived
import unnamed.FacebookUisError
import unnamed.FinishWizard
import unnamed.Analytics as FirebaseEventLogger
import unnamed.logScreenEvent
import unnamed.MykUrlRequest
import unnamed.ManageAccountUrlRequest
import unnamed.SsoAuthFailedUrlRequest
import unnamed.SsoProviderRestricted
import unnamed.SuccessUrl
import unnamed.SupportSsoUrlRequest
import unnamed.GoogleConnecting
import unnamed.GoogleError
import unnamed.GoogleIdle
import unnamed.GoogleStarted
import unnamed.GoogleState
import unnamed.GoogleTokenReceived
import unnamed.GoogleUisError
import unnamed.InitAction
import unnamed.Logger
import unnamed.MykAgreementInteractor
import unnamed.MykConnectionInteractor
import unnamed.MykUrlInteractor
import com.dorrarex.platform.components.myk.auth.dependencies.MykWizardAnalyticsInteractor
import unnamed.MykWizardStateHolder
import unnamed.NavigateBack
import unnamed.NetworkStateProvider
import unnamed.NewFacebookState
import unnamed.NewGoogleState
import unnamed.NewWebState
import unnamed.NewYandexState
import unnamed.AgreementNav3 as OpenAgreement
import unnamed.OpenEmailSignIn
import unnamed.ScreenShownAction
import unnamed.SetAuthDialog
import unnamed.SetOpenEmailAction as SetOpenEmailClient
import unnamed.SetProviderType
import unnamed.ShowAuthDialogAction
import unnamed.ShowErrorAction
import unnamed.ShowExitConfirm
import unnamed.ShowSsoError
import unnamed.SignInFailed
import unnamed.SignInStarted
import unnamed.SkipClicked
import unnamed.SsoDialogActionClicked
import unnamed.SsoProviderLaunched
import unnamed.LoadingProgressState
import unnamed.SetProviders
import unnamed.SsoSignUpNav2
import unnamed.reportAuthError
import com.dorrarex.platform.components.myk.core.domain.models.MykAccountExistenceStatus
import unnamed.SsoSignInAction
import unnamed.SignInIntent as SsoSignInIntent
import unnamed.SignInAction as SsoSignInLabel
import unnamed.ProvidersSource as SsoSignInMessage
import unnamed.SsoSignInState
import unnamed.TroubleButtonClicked
import unnamed.WebConnecting
import unnamed.WebAuthError as WebError
import unnamed.WebIdle
import unnamed.WebLoginInteractor
import unnamed.WebStarted
import unnamed.WebState
import unnamed.AuthSuccess as WebTokenReceived
import unnamed.WebUisError
import unnamed.YandexConnecting
import unnamed.YandexError
import unnamed.YandexIdle
import unnamed.YandexStarted
import unnamed.YandexState
import unnamed.YandexTokenReceived
import unnamed.UisErrorResult as YandexUisError

/**
 * BaseExecutor is bound to the Sso* aliases for intents, actions, state, messages and labels. The
 * args object supplies the per-launch flags that decide exit confirmation, how Google is resolved,
 * dialog buttons and the licensing path after sign-in.
 */
internal class MykSsoSignInExecutor(
    private val webLoginInteractor: WebLoginInteractor,
    private val mykConnectionInteractor: MykConnectionInteractor,
    private val mykAgreementInteractor: MykAgreementInteractor,
    private val mykWizardStateHolder: MykWizardStateHolder,
    private val browserInteractor: BrowserInteractor,
    private val mykWizardAnalyticsInteractor: MykWizardAnalyticsInteractor,
    private val networkStateProvider: NetworkStateProvider,
    private val mykUrlInteractor: MykUrlInteractor,
    private val mykExecutorsHelper: MykExecutorsHelper,
    private val args: Args
) : BaseExecutor<SsoSignInIntent, SsoSignInAction, SsoSignInState, SsoSignInMessage, SsoSignInLabel>() {

    /**
     * The last method the user clicked, kept so that ErrorDialogAction.TryAgain can run the same
     * click again; it stays null until the first click, and then a retry does nothing.
     */
    private var currentAuthMethod: AuthMethod? = null
    /**
     * Provider type resolved from the last click, or null after an Email click. It is read for the
     * no-connection and restricted-provider analytics and for the done-event after sign-in, not
     * for the token flow itself.
     */
    private var selectedProviderType: ProviderType? = null

    /**
     * Each branch either dispatches a state message, publishes a one-off event, launches a
     * coroutine in scope, or hands off to one of the handlers below; nothing here returns a value.
     */
    override fun executeIntent(intent: SsoSignInIntent) {
        Logger.debug("executeIntent() intent = $intent")
        when (intent) {
            SignInStarted -> {
                // start() runs in scope, so the intent returns at once, and any progress it
                // produces comes back later as a NewWebState intent.
                scope.launch {
                    webLoginInteractor.start()
                }
            }

            BackClicked -> {
                // With the flag set, back only asks for confirmation, and the actual NavigateBack
                // is published later from SsoDialogAction.BackConfirm.
                if (args.showExitConfirmOnInitialScreens) {
                    publish(ShowExitConfirm)
                } else {
                    publish(NavigateBack)
                }
            }

            AgreementClicked -> {
                Logger.debug("onAgreementClick()")
                // The agreement purpose depends on the sign-in context passed in args, so the same
                // click can open a different agreement in different launches.
                val purpose = mykAgreementInteractor.getAgreementPurpose(args.signInContext)
                publish(OpenAgreement(purpose))
            }

            is AuthMethodClicked -> onAuthMethodClicked(intent.authMethod)

            TroubleButtonClicked -> {
                Logger.debug("trackSsoTroubleButtonClick()")
                // The analytics event is logged right away, while the support URL is fetched and
                // opened afterwards in a coroutine, so the event is logged even if the URL request
                // fails.
                FirebaseEventLogger.logEvent(FirebaseAppEvents.myk_sign_in_other_service)
                scope.launch {
                    openMykUrl(SupportSsoUrlRequest)
                }
            }

            is SsoDialogActionClicked -> {
                // Close needs no handling here; the other actions either set the e-mail client
                // flag, open a portal page, or confirm leaving the screen.
                when (intent.action) {
                    SsoDialogAction.Close -> {}
                    // The true flag asks the screen to open the e-mail client; EmailClientOpened
                    // sets it back to false once the screen has done so, so it opens only once.
                    SsoDialogAction.OpenEmailClient -> dispatch(SetOpenEmailClient(true))
                    SsoDialogAction.OpenTwoFactorMyk -> {
                        scope.launch {
                            openMykUrl(ManageAccountUrlRequest)
                        }
                    }

                    SsoDialogAction.OpenSsoAuthFailed -> {
                        scope.launch {
                            openMykUrl(SsoAuthFailedUrlRequest)
                        }
                    }

                    // This is the confirmed half of BackClicked when
                    // args.showExitConfirmOnInitialScreens is true.
                    SsoDialogAction.BackConfirm -> publish(NavigateBack)
                }
            }

            is ErrorDialogActionClicked -> {
                when (intent.action) {
                    // A retry repeats the whole click path, including the network and provider
                    // checks; OpenSignIn and Close leave the screen as it is.
                    ErrorDialogAction.TryAgain -> currentAuthMethod?.let { onAuthMethodClicked(it) }
                    ErrorDialogAction.OpenSignIn, ErrorDialogAction.Close -> {}
                }
            }

            EmailClientOpened -> dispatch(SetOpenEmailClient(false))

            // Resets the provider type in state to null after the screen reports the launch; it
            // pairs with the SetProviderType dispatched by onAuthMethodClicked.
            SsoProviderLaunched -> dispatch(SetProviderType(null))

            is NewFacebookState -> onNewFacebookState(intent.state)

            is NewGoogleState -> onNewGoogleState(intent.state)

            is NewWebState -> onNewWebState(intent.state)

            is NewYandexState -> onNewYandexState(intent.state)

            // Skip ends the wizard with a not-signed-in result rather than navigating back.
            SkipClicked -> publish(FinishWizard(MykNavWizardResult.NotSignedInSkipped))
        }
    }

    override fun executeAction(action: SsoSignInAction) {
        Logger.debug("executeAction() action = $action")
        when (action) {
            InitAction -> {
                scope.launch {
                    // The loading indicator is turned on before init() suspends, so it shows while
                    // the provider list is fetched.
                    dispatch(LoadingProgressState(true))
                    val connectedProviders = webLoginInteractor.init()
                    // Only connected provider ids are set. With none connected (an empty list
                    // included), progress is hidden after a 200 ms pause and the e-mail sign-in
                    // replaces this screen.
                    if (connectedProviders.any { (_, connected) -> connected }) {
                        // Example: init() returns (Google, true) and (Apple, false); then any() is
                        // true and SetProviders receives [Google], keeping the order from init().
                        dispatch(
                            SetProviders(
                                ArrayList(connectedProviders.filter { (_, connected) -> connected }.map { (id, _) -> id })
                            )
                        )
                    } else {
                        delay(200L)
                        dispatch(LoadingProgressState(false))
                        publish(OpenEmailSignIn(true, args.showAuthSkip))
                    }
                }
            }

            ScreenShownAction -> {
                Logger.debug("trackSsoSignInScreenShown()")
                // The screen event is logged only while the wizard is in the FRW flow; in other
                // flows showing the screen logs nothing.
                if (mykWizardAnalyticsInteractor.frwFlow) {
                    logScreenEvent(FirebaseAppEvents.FRW_MyK_Sign_in, "MykSsoSignInScreen")
                }
            }
        }
    }

    /**
     * Handles one method click in up to four stages: it records the click, checks the network
     * (skipped for Email), logs the start event, and then either selects the provider type or
     * reports that the provider is unavailable.
     */
    fun onAuthMethodClicked(authMethod: AuthMethod) {
        Logger.debug("onAuthMethodClicked() authMethod = $authMethod")
        // Both fields are written before any check, so a click that fails the network check can
        // still be retried with TryAgain.
        currentAuthMethod = authMethod
        selectedProviderType = toProviderType(authMethod)
        //не надо проверять инет для email
        if (authMethod != AuthMethod.Email) {
            val networkState = networkStateProvider.networkState.value
            // Only ConnectedMobile and ConnectedWIFI count as online; every other NetworkState
            // value stops the click, tracks an IoError for the provider and shows the NoConnection
            // dialog.
            if (networkState != NetworkState.ConnectedMobile && networkState != NetworkState.ConnectedWIFI) {
                selectedProviderType?.let {
                    mykWizardAnalyticsInteractor.trackSsoUisError(
                        it,
                        UisErrorType.IoError, null
                    )
                }
                publish(ShowErrorAction(MykAuthErrorDialogType.NoConnection))
                return
            }
        }

        when (authMethod) {
            AuthMethod.Google, AuthMethod.Facebook, AuthMethod.Apple,
            AuthMethod.VK, AuthMethod.WeChat, AuthMethod.Yandex -> {
                // toProviderType returns a non-null type for all six of these methods, so the
                // assertion holds on this branch.
                val providerType = selectedProviderType!!
                Logger.debug("trackSsoSignInStart() selectedProviderType = $providerType")
                // The when is used as a value, so it lists every ProviderType, including General
                // and the AccountPortal Facebook and Yandex types, which toProviderType never
                // returns. The event is logged before the availability check, so a restricted
                // provider still logs a start event.
                FirebaseEventLogger.logEvent(
                    when (providerType) {
                        ProviderType.AccountPortal.General -> FirebaseAppEvents.myk_sign_in_via_email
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
                )
            }

            // Email logs its own start event here and, further down, publishes OpenEmailSignIn
            // with both flags false.
            AuthMethod.Email -> {
                Logger.debug("trackSsoSignInEmailClick()")
                FirebaseEventLogger.logEvent(FirebaseAppEvents.myk_sign_in_via_email)
            }
        }

        when (authMethod) {
            AuthMethod.Google -> {
                // Under args.isUsingHuaweiMobileServices, Google goes through the AccountPortal
                // type. When it is unavailable, a restricted-provider page opens in the browser
                // instead of publishing SignInFailed.
                if (args.isUsingHuaweiMobileServices) {
                    val providerType = ProviderType.AccountPortal.Google
                    // Availability means that some provider in the current state maps through
                    // toProviderType to this type. toProviderType reads the same flag, so a Google
                    // entry maps to AccountPortal.Google here.
                    val isAvailable = state().providers.firstOrNull { toProviderType(it) == providerType } != null
                    Logger.info("$providerType is available = $isAvailable, providers = ${state().providers}")
                    if (!isAvailable) {
                        selectedProviderType?.let { mykWizardAnalyticsInteractor.trackSsoProviderRestricted(it) }
                        Logger.info("openSsoProviderRestrictedInBrowser")
                        // The page is opened in a coroutine and the method returns at once,
                        // without setting a provider type, so no provider flow starts.
                        scope.launch {
                            openMykUrl(SsoProviderRestricted(providerType.providerName))
                        }
                        return
                    }
                    dispatch(SetProviderType(ProviderType.AccountPortal.Google))
                    return
                }
                // Without the flag, Google is the ActiveScheme type. As with Facebook and Yandex,
                // a missing entry publishes SignInFailed and opens no page.
                val providerType = ProviderType.ActiveScheme.Google
                val isAvailable = state().providers.firstOrNull { toProviderType(it) == providerType } != null
                Logger.info("$providerType is available = $isAvailable, providers = ${state().providers}")
                if (!isAvailable) {
                    selectedProviderType?.let { mykWizardAnalyticsInteractor.trackSsoProviderRestricted(it) }
                    Logger.info("openSsoProviderRestrictedInBrowser")
                    // Even though the log line says browser, this branch only publishes
                    // SignInFailed and returns; no URL is requested.
                    publish(SignInFailed)
                    return
                }
                dispatch(SetProviderType(ProviderType.ActiveScheme.Google))
            }

            AuthMethod.Facebook -> {
                // Facebook always resolves to the ActiveScheme type, whatever the args say.
                val providerType = ProviderType.ActiveScheme.Facebook
                val isAvailable = state().providers.firstOrNull { toProviderType(it) == providerType } != null
                Logger.info("$providerType is available = $isAvailable, providers = ${state().providers}")
                if (!isAvailable) {
                    selectedProviderType?.let { mykWizardAnalyticsInteractor.trackSsoProviderRestricted(it) }
                    Logger.info("openSsoProviderRestrictedInBrowser")
                    publish(SignInFailed)
                    return
                }
                dispatch(SetProviderType(ProviderType.ActiveScheme.Facebook))
            }

            AuthMethod.Apple -> {
                // Apple, VK and WeChat are AccountPortal types. When one is missing from the
                // state's providers, the restricted page for its providerName opens in the
                // browser.
                val providerType = ProviderType.AccountPortal.Apple
                val isAvailable = state().providers.firstOrNull { toProviderType(it) == providerType } != null
                Logger.info("$providerType is available = $isAvailable, providers = ${state().providers}")
                if (!isAvailable) {
                    selectedProviderType?.let { mykWizardAnalyticsInteractor.trackSsoProviderRestricted(it) }
                    Logger.info("openSsoProviderRestrictedInBrowser")
                    scope.launch {
                        openMykUrl(SsoProviderRestricted(providerType.providerName))
                    }
                    return
                }
                dispatch(SetProviderType(ProviderType.AccountPortal.Apple))
            }

            AuthMethod.VK -> {
                val providerType = ProviderType.AccountPortal.VK
                val isAvailable = state().providers.firstOrNull { toProviderType(it) == providerType } != null
                Logger.info("$providerType is available = $isAvailable, providers = ${state().providers}")
                if (!isAvailable) {
                    selectedProviderType?.let { mykWizardAnalyticsInteractor.trackSsoProviderRestricted(it) }
                    Logger.info("openSsoProviderRestrictedInBrowser")
                    scope.launch {
                        openMykUrl(SsoProviderRestricted(providerType.providerName))
                    }
                    return
                }
                dispatch(SetProviderType(ProviderType.AccountPortal.VK))
            }

            AuthMethod.WeChat -> {
                val providerType = ProviderType.AccountPortal.WeChat
                val isAvailable = state().providers.firstOrNull { toProviderType(it) == providerType } != null
                Logger.info("$providerType is available = $isAvailable, providers = ${state().providers}")
                if (!isAvailable) {
                    selectedProviderType?.let { mykWizardAnalyticsInteractor.trackSsoProviderRestricted(it) }
                    Logger.info("openSsoProviderRestrictedInBrowser")
                    scope.launch {
                        openMykUrl(SsoProviderRestricted(providerType.providerName))
                    }
                    return
                }
                dispatch(SetProviderType(ProviderType.AccountPortal.WeChat))
            }

            AuthMethod.Yandex -> {
                // Yandex follows the ActiveScheme pattern: if it is missing, SignInFailed is
                // published; otherwise the type is set in state.
                val providerType = ProviderType.ActiveScheme.Yandex
                val isAvailable = state().providers.firstOrNull { toProviderType(it) == providerType } != null
                Logger.info("$providerType is available = $isAvailable, providers = ${state().providers}")
                if (!isAvailable) {
                    selectedProviderType?.let { mykWizardAnalyticsInteractor.trackSsoProviderRestricted(it) }
                    Logger.info("openSsoProviderRestrictedInBrowser")
                    publish(SignInFailed)
                    return
                }
                dispatch(SetProviderType(ProviderType.ActiveScheme.Yandex))
            }

            // Email opens e-mail sign-in with both flags false; the InitAction fallback instead
            // passes true and args.showAuthSkip.
            AuthMethod.Email -> publish(OpenEmailSignIn(false, false))
        }
    }

    /**
     * Maps a clicked method to its provider type. Only Google depends on args, giving
     * AccountPortal.Google when isUsingHuaweiMobileServices is set and ActiveScheme.Google
     * otherwise; Email has no provider type and gives null.
     */
    fun toProviderType(authMethod: AuthMethod): ProviderType? =
        when (authMethod) {
            AuthMethod.Google ->
                if (args.isUsingHuaweiMobileServices) {
                    ProviderType.AccountPortal.Google
                } else {
                    ProviderType.ActiveScheme.Google
                }

            AuthMethod.Facebook -> ProviderType.ActiveScheme.Facebook
            AuthMethod.Apple -> ProviderType.AccountPortal.Apple
            AuthMethod.VK -> ProviderType.AccountPortal.VK
            AuthMethod.WeChat -> ProviderType.AccountPortal.WeChat
            AuthMethod.Yandex -> ProviderType.ActiveScheme.Yandex
            AuthMethod.Email -> null
        }

    /**
     * Shared by all four state handlers for errors in the token exchange. It records two analytics
     * entries and then shows the SSO error dialog for the given provider.
     */
    fun handleUisError(providerType: ProviderType, uisError: UisErrorType, throwable: Throwable?) {
        Logger.debug("handleUisError() uisError = $uisError, providerType=$providerType, throwable = $throwable")
        // The generic SsoUisTokenExchange error is tracked first, and then the provider-specific
        // UIS error with the throwable, if any.
        mykWizardAnalyticsInteractor.trackAuthError(MykAuthErrorType.SsoUisTokenExchange, null)
        mykWizardAnalyticsInteractor.trackSsoUisError(providerType, uisError, throwable)
        publish(
            ShowSsoError(
                providerType = providerType,
                showLearnMoreButton = args.shouldShowLearnMoreButtonInSsoAuthFailedDialog,
                uisErrorType = uisError
            )
        )
    }

    //токен получен
    fun handleSuccessToken(uisToken: String, providerType: ProviderType) {
        Logger.debug("handleSuccessToken() providerType=$providerType")
        // The check and the sign-in or sign-up run in scope, and this method returns before they
        // complete.
        scope.launch {
            // AccountPortal tokens get a fixed prefix and ActiveScheme tokens pass through as they
            // are. Example: token abc from AccountPortal.Apple becomes KlUisTokenJwt:abc, while
            // abc from ActiveScheme.Google stays abc. The prefixed form is used for the existence
            // check, for sign-up and for sign-in.
            val prefixedToken = when (providerType) {
                is ProviderType.AccountPortal -> "KlUisTokenJwt:$uisToken"
                else -> uisToken
            }
            Logger.debug("checkAccountExistenceStarted()")
            // Only an Active status counts as an existing account; any other status sends the user
            // to sign-up.
            mykConnectionInteractor.checkAccountExistence(AuthCredentials(prefixedToken)).onSuccess { response ->
                val exists = response.status == MykAccountExistenceStatus.Active
                Logger.debug("checkAccountExistenceEnded()")
                Logger.debug("trackSsoAccountExistsResult() exists = $exists")
                if (!exists) {
                    // The ConnectingToMyk dialog stays up through the existence check and is
                    // cleared here, before sign-up opens.
                    dispatch(SetAuthDialog(null))
                    // No account yet: pass the token and provider type on to sign-up
                    publish(SsoSignUpNav2(uisToken = prefixedToken, selectedProviderType = providerType))
                } else {
                    proceedSignIn(prefixedToken)
                }
            }.onFailure {
                // On failure the error is tracked, the dialog is cleared and a sign-in error is
                // published, in that order.
                mykWizardAnalyticsInteractor.reportAuthError(MykAuthErrorType.SsoCheckAccountExists)
                dispatch(SetAuthDialog(null))
                publish(SignInFailed)
            }
        }
    }

    //показывает i dialogue
    fun onProviderConnecting(providerType: ProviderType) {
        Logger.debug("trackSsoGoogleNotStarted() providerType = $providerType")
        dispatch(SetAuthDialog(MykAuthDialogType.ConnectingToMyk))
        Logger.debug("trackSsoGoogleNotStarted() providerType = $providerType")
    }

    private fun onNewFacebookState(state: FacebookState) {
        Logger.debug("onNewFacebookState() state = $state")
        // The dialog is cleared on every state except Connecting and TokenReceived, so it stays
        // open from the connection until handleSuccessToken or proceedSignIn clears it.
        if (state !is FacebookConnecting && state !is FacebookTokenReceived) {
            dispatch(SetAuthDialog(null))
        }
        when (state) {
            // A started Facebook flow only logs analytics; nothing is shown on screen.
            FacebookStarted -> mykWizardAnalyticsInteractor.trackSsoProviderStarted(ProviderType.ActiveScheme.Facebook)

            is FacebookConnecting -> onProviderConnecting(ProviderType.ActiveScheme.Facebook)

            is FacebookError -> {
                val errorType = state.errorType
                val throwable = state.throwable
                Logger.debug("handleFacebookError() errorType = $errorType, throwable = $throwable")
                // A Canceled error is tracked as a cancellation and publishes nothing. Every other
                // error type is tracked with its name and throwable and publishes SignInFailed.
                if (errorType != FacebookErrorType.Canceled) {
                    mykWizardAnalyticsInteractor.trackSsoSignInError(
                        ProviderType.ActiveScheme.Facebook,
                        errorType.name,
                        throwable
                    )
                    publish(SignInFailed)
                } else {
                    mykWizardAnalyticsInteractor.trackSsoSignInCanceled(ProviderType.ActiveScheme.Facebook)
                }
            }

            is FacebookUisError -> handleUisError(ProviderType.ActiveScheme.Facebook, state.uisError, state.throwable)

            is FacebookTokenReceived -> handleSuccessToken(state.token.token, ProviderType.ActiveScheme.Facebook)

            // Idle changes nothing besides clearing the dialog above.
            FacebookIdle -> {}
        }
    }

    private fun onNewGoogleState(state: GoogleState) {
        Logger.debug("onNewGoogleState() state = $state")
        // Same dialog rule as for Facebook: only Connecting and TokenReceived keep the connecting
        // dialog open.
        if (state !is GoogleConnecting && state !is GoogleTokenReceived) {
            dispatch(SetAuthDialog(null))
        }
        when (state) {
            GoogleStarted -> mykWizardAnalyticsInteractor.trackSsoProviderStarted(ProviderType.ActiveScheme.Google)

            is GoogleConnecting -> onProviderConnecting(ProviderType.ActiveScheme.Google)

            is GoogleError -> {
                val errorType = state.errorType
                val throwable = state.throwable
                Logger.debug("handleGoogleError() errorType = $errorType, throwable = $throwable")
                // NotStarted only adds a log line and then goes on to the error branch below,
                // because it is not Canceled, so it also publishes SignInFailed.
                if (errorType == GoogleErrorType.NotStarted) {
                    Logger.debug("trackSsoGoogleNotStarted()")
                }
                if (errorType != GoogleErrorType.Canceled) {
                    mykWizardAnalyticsInteractor.trackSsoSignInError(
                        ProviderType.ActiveScheme.Google,
                        errorType.name,
                        throwable
                    )
                    publish(SignInFailed)
                } else {
                    mykWizardAnalyticsInteractor.trackSsoSignInCanceled(ProviderType.ActiveScheme.Google)
                }
            }

            is GoogleUisError -> handleUisError(ProviderType.ActiveScheme.Google, state.uisError, state.throwable)

            is GoogleTokenReceived -> handleSuccessToken(state.token.token, ProviderType.ActiveScheme.Google)

            GoogleIdle -> {}
        }
    }

    private fun onNewWebState(state: WebState) {
        Logger.debug("onNewWebState() state = $state")
        // Web states carry their own provider type, so one handler serves every provider that runs
        // through the web flow.
        if (state !is WebConnecting && state !is WebTokenReceived) {
            dispatch(SetAuthDialog(null))
        }
        when (state) {
            is WebStarted -> mykWizardAnalyticsInteractor.trackSsoProviderStarted(state.providerType)

            is WebConnecting -> onProviderConnecting(state.providerType)

            is WebError -> {
                // The provider type comes from the error state itself, so the analytics name the
                // provider whose web flow failed.
                val errorType = state.errorType
                val providerType = state.providerType
                val throwable = state.throwable
                Logger.debug("handleWebError() errorType = $errorType, throwable = $throwable")
                if (errorType != WebErrorType.Canceled) {
                    mykWizardAnalyticsInteractor.trackSsoSignInError(providerType, errorType.name, throwable)
                    publish(SignInFailed)
                } else {
                    mykWizardAnalyticsInteractor.trackSsoSignInCanceled(providerType)
                }
            }

            is WebUisError -> handleUisError(state.providerType, state.uisError, state.throwable)

            is WebTokenReceived -> handleSuccessToken(state.jwtUisToken.token, state.providerType)

            WebIdle -> {}
        }
    }

    private fun onNewYandexState(state: YandexState) {
        Logger.debug("onNewYandexState() state = $state")
        // The dialog is cleared on every state except Connecting and TokenReceived, matching the
        // other handlers.
        if (state !is YandexConnecting && state !is YandexTokenReceived) {
            dispatch(SetAuthDialog(null))
        }
        when (state) {
            YandexStarted -> mykWizardAnalyticsInteractor.trackSsoProviderStarted(ProviderType.ActiveScheme.Yandex)

            is YandexConnecting -> onProviderConnecting(ProviderType.ActiveScheme.Yandex)

            is YandexError -> {
                val errorType = state.errorType
                val throwable = state.throwable
                Logger.debug("handleYandexError() errorType = $errorType, throwable = $throwable")
                // Canceled Yandex errors are only tracked as cancellations; all other types
                // publish SignInFailed.
                if (errorType != YandexErrorType.Canceled) {
                    mykWizardAnalyticsInteractor.trackSsoSignInError(
                        ProviderType.ActiveScheme.Yandex,
                        errorType.name,
                        throwable
                    )
                    publish(SignInFailed)
                } else {
                    mykWizardAnalyticsInteractor.trackSsoSignInCanceled(ProviderType.ActiveScheme.Yandex)
                }
            }

            is YandexUisError -> handleUisError(ProviderType.ActiveScheme.Yandex, state.uisError, state.error)

            is YandexTokenReceived -> handleSuccessToken(state.uisToken.token, ProviderType.ActiveScheme.Yandex)

            // Idle needs no handling beyond the dialog reset above.
            YandexIdle -> {}
        }
    }

    /** Opens the portal page in the browser; a failed request or a non-URL answer opens nothing. */
    private suspend fun openMykUrl(request: MykUrlRequest) {
        val result = mykUrlInteractor.requestUrl(request)
        if (result.isSuccess) {
            // getOrNull is only called after isSuccess is checked, and only a SuccessUrl payload
            // opens the browser.
            when (val payload = result.getOrNull()) {
                is SuccessUrl -> browserInteractor.openUrl(payload.url)
                else -> Unit
            }
        }
    }

    /**
     * Agreements are accepted before invokeAuth, so they are accepted whether or not
     * authentication then succeeds. A failed result reports an SsoSignIn auth error and publishes
     * SignInFailed.
     */
    private suspend fun proceedSignIn(uisToken: String) {
        // Called from handleSuccessToken's coroutine after the existence check returns Active,
        // with the token already prefixed.
        Logger.debug("proceedSignIn()")
        // Sign-in waits until awaitAgreement returns, so the account request is never sent before
        // the agreement step is done.
        mykAgreementInteractor.awaitAgreement()
        Logger.debug("signInWithUisTokenStarted()")
        mykConnectionInteractor.signInByUisToken(AuthCredentials(uisToken), null)
            .onSuccess {
                Logger.debug("signInWithUisTokenEnded()")
                // The dialog is cleared on every successful result before the OK and error cases
                // split, so both paths below start with no dialog open.
                dispatch(SetAuthDialog(null))
                Logger.debug("trackSsoSignInByUisResult() result = $it")
                when (it) {
                    AuthSuccess -> {
                        // Shows the Success dialog, waits 2000 ms and then hides it, so the rest
                        // of this branch runs only after that pause.
                        publish(ShowAuthDialogAction(MykAuthDialogType.Success(false)))

                        //таймер
                        delay(2000)
                        publish(ShowAuthDialogAction(null))

                        // The done-event is keyed on the type from the last click, not on the type
                        // passed to handleSuccessToken; if no click set it, no done-event is
                        // logged.
                        selectedProviderType?.let {
                            Logger.debug("trackSsoSignInFinished() providerType = $it")
                            FirebaseEventLogger.logEvent(
                                when (it) {
                                    ProviderType.AccountPortal.General -> FirebaseAppEvents.myk_sign_in_via_email_done
                                    ProviderType.AccountPortal.Google -> FirebaseAppEvents.myk_sign_in_via_google_done
                                    ProviderType.AccountPortal.Facebook -> FirebaseAppEvents.myk_sign_in_via_facebook_done
                                    ProviderType.AccountPortal.Apple -> FirebaseAppEvents.myk_sign_in_via_apple_done
                                    ProviderType.AccountPortal.Yandex -> FirebaseAppEvents.myk_sign_in_via_yandex_done
                                    ProviderType.AccountPortal.VK -> FirebaseAppEvents.myk_sign_in_via_vk_done
                                    ProviderType.AccountPortal.WeChat -> FirebaseAppEvents.myk_sign_in_via_wechat_done
                                    ProviderType.ActiveScheme.Yandex -> FirebaseAppEvents.myk_sign_in_via_yandex_done
                                    ProviderType.ActiveScheme.Google -> FirebaseAppEvents.myk_sign_in_via_google_done
                                    ProviderType.ActiveScheme.Facebook -> FirebaseAppEvents.myk_sign_in_via_facebook_done
                                }
                            )
                            //FRW
                            if (mykWizardAnalyticsInteractor.frwFlow) {
                                FirebaseEventLogger.logEvent(FirebaseAppEvents.FRW_connected_KPC)
                            }
                        }

                        // After the analytics, the wizard state holder is reset, and then exactly
                        // one licensing path runs, chosen from the args.
                        Logger.debug("goToLicensesOrFinish()")

                        //сбрасываем куда-то состояние
                        mykWizardStateHolder.reset()

                        //обработка accountBasedactivationCode
                        val accountBasedActivationCode = args.accountBasedActivationCode
                        // An account-based activation code takes priority: license activation
                        // runs, and args.shouldAddLicense is passed through.
                        if (accountBasedActivationCode != null) {
                            Logger.debug("activateLicense() shouldAddLicense = ${args.shouldAddLicense}")
                            mykExecutorsHelper.activateLicenseFlow(
                                accountBasedActivationCode,
                                args.shouldAddLicense,
                                null,
                                { },
                                { },
                                { },
                                { },
                                { _, _, _ -> },
                                { }
                            )
                        } else {
                            // Without a code, available licenses are requested with
                            // args.licenseFilter only when shouldSuggestLicensesFromMyk is set.
                            if (args.shouldSuggestLicensesFromMyk) {
                                mykExecutorsHelper.requestAvailableLicensesFlow(
                                    args.licenseFilter,
                                    { },
                                    { },
                                    { },
                                    { },
                                    { }
                                )
                            } else {
                                // Of the three licensing paths, only this one publishes
                                // FinishWizard here, with the signed-in, no-licenses result.
                                publish(FinishWizard(MykNavWizardResult.SignedInNoLicenses))
                            }
                        }
                    }

                    else -> {
                        // Any result other than OK counts as an SsoSignIn error and publishes
                        // SignInFailed; the dialog was already cleared above.
                        mykWizardAnalyticsInteractor.trackAuthError(MykAuthErrorType.SsoSignIn, null)
                        publish(SignInFailed)
                    }
                }
            }
            .onFailure {
                // A failed request is tracked the same way as a non-OK result, but the dialog has
                // to be cleared here because the success branch never ran.
                mykWizardAnalyticsInteractor.trackAuthError(MykAuthErrorType.SsoSignIn, null)
                dispatch(SetAuthDialog(null))
                publish(SignInFailed)
            }
    }
}
