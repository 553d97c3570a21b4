package unnamed

import com.arkivanov.mvikotlin.core.store.Store
import com.dorrarex.platform.components.myk.auth.activation.accountbased.ui.state.AccountBasedLicenseUiScenario
import com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthErrorDialogType

/** What the account-based activation screen asks its store (AccountBasedActivationExecutor) to do. */
interface UiIntent

/** The screen was left (closed without a decision). */
object Event : UiIntent

/** Back was pressed. */
object BackIntent : UiIntent

/** Closes the wizard when no scenario has been loaded. */
object CheckScenarioIntent : UiIntent

/** Loads the scenario for the activation code. */
object LoadScenarioIntent : UiIntent

/** Restarts the loaded scenario (after an error). */
object ContinueIntent : UiIntent

/** The positive button of the shown scenario. */
object ScenarioAction : UiIntent

/** What the account-based activation store's bootstrapper hands its executor: load the scenario. */
interface ExecutorAction

/** The store's message: the scenario the screen shows. */
data class SetAccountBasedScenario(val scenario: AccountBasedLicenseUiScenario)

/** Closes the activation wizard. */
object CloseWizard : AuthUiAction

/** Closes the activation wizard while a scenario is loaded. */
object CloseWizardWithScenario : AuthUiAction

/** Shows the auth error dialog of the given kind. */
data class ShowAuthErrorDialog(val type: MykAuthErrorDialogType) : AuthUiAction

/** The account-based activation store: UiIntent in, AccountBasedLicenseState out, AuthUiAction labels. */
interface AccountBasedActivationStore : Store<UiIntent, AccountBasedLicenseState, AuthUiAction>
