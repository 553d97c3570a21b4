package unnamed

import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.dorrarex.platform.components.myk.auth.main.signup.component.MykSignUpComponent
import com.dorrarex.platform.components.myk.auth.main.signup.ui.MykSignUpExecutor

/**
 * The e-mail sign-up store. A preselected region wins; otherwise the region last chosen on the
 * region screen is used. The regions load on start unless one was preselected (then they load on
 * LoadRegions), as in the SSO sign-up store.
 */
internal class SignUpStoreCreator(
    storeFactory: StoreFactory,
    mykWizardStateHolder: MykWizardStateHolder,
    mykAgreementInteractor: MykAgreementInteractor,
    executorFactory: (MykSignUpComponent.Args) -> MykSignUpExecutor,
    args: MykSignUpComponent.Args,
) : MykSignUpStore,
    Store<AuthMainAction, MykSignUpState, AuthDialogAction> by storeFactory.create(
        name = MykSignUpStore::class.simpleName,
        initialState = MykSignUpState(
            email = "",
            region = args.preselectedRegion ?: mykWizardStateHolder.selectedRegion.replayCache.firstOrNull(),
            isRegionLoading = false,
            titleError = null,
            currentCaptchaService = null,
            captchaServices = null,
        ),
        bootstrapper = SimpleBootstrapper(MykSignUpAction(email = args.preselectedRegion != null)),
        executorFactory = { executorFactory(args) },
        reducer = MykSignUpStateReducer,
    )
