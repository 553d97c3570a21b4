package unnamed

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.dorrarex.platform.components.myk.auth.main.autologin.component.AutoLoginComponent
import com.dorrarex.platform.components.myk.auth.main.autologin.ui.AutoLoginExecutor
import com.dorrarex.platform.components.myk.core.domain.isRegistrationCompleted

/**
 * The auto sign-in store. It starts from the args (type, back arrow, VPN disclaimer) with no e-mail
 * or product yet; the agreement warning shows while the agreements are not accepted and the e-mail
 * field while the device is already registered. On start the executor gets Action.Marker (screen
 * shown), and its EmailAndProduct message fills in the Rss account's e-mail and product.
 */
internal class DefaultAutoLoginSubscribable(
    analytics: ActivationAnalytics,
    args: AutoLoginComponent.Args,
    autoLoginExecutor: (AutoLoginComponent.Args) -> AutoLoginExecutor,
    agreementInteractor: MykAgreementInteractor,
    connectionInteractor: MykConnectionInteractor,
) : AutoLoginStore,
    Store<AutoLoginStore.Intent, AutoLoginState, AuthDialogAction> by analytics.create(
        name = AutoLoginStore::class.simpleName,
        initialState = AutoLoginState(
            autoLoginType = args.autoLoginType,
            email = null,
            showCloseButton = args.showBackArrow,
            showVpnDisclaimer = args.showVpnDisclaimer,
            product = null,
            showAgreement = !agreementInteractor.isAgreementAccepted(),
            alreadyRegistered = connectionInteractor.isRegistrationCompleted(),
        ),
        bootstrapper = SimpleBootstrapper(AutoLoginStore.Action.Marker),
        executorFactory = { autoLoginExecutor(args) },
        reducer = Reducer<AutoLoginState, EmailAndProduct> { msg -> copy(email = msg.email, product = msg.klProduct) },
    )
