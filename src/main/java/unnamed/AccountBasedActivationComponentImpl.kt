package unnamed

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.dorrarex.platform.components.myk.auth.activation.accountbased.component.AccountBasedActivationComponent
import com.dorrarex.platform.components.myk.auth.activation.accountbased.ui.AccountBasedActivationExecutor

/** The bootstrapper's action: the executor loads the scenario for the activation code. */
object LoadScenarioAction : ExecutorAction

/**
 * The account-based activation store. It starts loading (no scenario yet) and the bootstrapper
 * asks the executor to load the scenario; the agreement text shows while the agreements are not
 * accepted. Each SetAccountBasedScenario message replaces the scenario.
 */
internal class AccountBasedActivationComponentImpl(
    analytics: ActivationAnalytics,
    accountBasedActivationExecutorFactory: (AccountBasedActivationComponent.Args) -> AccountBasedActivationExecutor,
    args: AccountBasedActivationComponent.Args,
    mykAgreementInteractor: MykAgreementInteractor,
) : AccountBasedActivationStore,
    Store<UiIntent, AccountBasedLicenseState, AuthUiAction> by analytics.create(
        name = AccountBasedActivationStore::class.simpleName,
        initialState = AccountBasedLicenseState(
            scenario = LoadingAttempt(attemptScenario = null),
            showAgreement = !mykAgreementInteractor.isAgreementAccepted(),
        ),
        bootstrapper = SimpleBootstrapper(LoadScenarioAction),
        executorFactory = { accountBasedActivationExecutorFactory(args) },
        reducer = Reducer<AccountBasedLicenseState, SetAccountBasedScenario> { msg -> copy(scenario = msg.scenario) },
    )
