package unnamed

import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.dorrarex.platform.components.myk.auth.main.sso.signin.component.MykSsoSignInComponent
import com.dorrarex.platform.components.myk.auth.main.sso.signin.ui.MykSsoSignInExecutor

/**
 * The SSO sign-in store. It starts with no providers (InitAction loads them with progress), the
 * back arrow and the region sort order of the args, and the agreement text while the agreements
 * are not accepted; nothing in the reducer disables the screen. On start the executor gets
 * InitAction, then ScreenShownAction (analytics). The messages go through the SSO sign-in reducer
 * (DispatchingFunction kind 18).
 */
internal class DefaultMykSsoSignInStore(
    storeFactory: ActivationAnalytics,
    mykAgreementInteractor: MykAgreementInteractor,
    webSsoSettings: WebSsoSettings,
    args: MykSsoSignInComponent.Args,
    executorFactory: (MykSsoSignInComponent.Args) -> MykSsoSignInExecutor,
) : MykSsoSignInStore,
    Store<SignInIntent, SsoSignInState, SignInAction> by storeFactory.create(
        name = MykSsoSignInStore::class.simpleName,
        initialState = SsoSignInState(
            providers = emptyList(),
            isLoading = false,
            openEmail = false,
            providerType = null,
            type = null,
            showNavigationIcon = args.showBackArrow,
            showAgreement = !mykAgreementInteractor.isAgreementAccepted(),
            isEnabled = true,
            sortPriority = args.sortPriority,
        ),
        bootstrapper = SimpleBootstrapper(InitAction, ScreenShownAction),
        executorFactory = { executorFactory(args) },
        reducer = { msg: ProvidersSource -> DispatchingFunction(18).combine(this, msg) as SsoSignInState },
    )
