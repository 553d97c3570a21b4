package unnamed

import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.dorrarex.platform.components.myk.auth.main.sso.signup.component.MykSsoSignUpComponent.Args
import com.dorrarex.platform.components.myk.auth.main.sso.signup.ui.MykSsoSignUpExecutor

/**
 * The SSO sign-up store. A preselected region wins; otherwise the wizard's current region, if one was chosen, is used,
 * and the second flag records whether the region came preselected. The regions load on start
 * unless one was preselected.
 */
internal class SignUpComponentImpl(
    storeFactory: ActivationAnalytics,
    mykWizardStateHolder: AccountAutofillInteractor,
    args: Args,
    executorFactory: (Args) -> MykSsoSignUpExecutor,
) : MykSsoSignUpStore,
    Store<SignUpIntent, RegionSelectionState, SignUpEvent> by storeFactory.create(
        name = SsoSignUpComponentPart::class.simpleName,
        initialState = RegionSelectionState(
            args.preselectedRegion ?: mykWizardStateHolder.selectedRegion.replayCache.firstOrNull(),
            args.preselectedRegion != null,
            true
        ),
        bootstrapper = SimpleBootstrapper(SsoSignUpAction(regionsLoaded = args.preselectedRegion != null)),
        executorFactory = { executorFactory(args) },
        reducer = { msg: RegionAction -> DispatchingFunction(19).combine(this, msg) as RegionSelectionState },
    )
