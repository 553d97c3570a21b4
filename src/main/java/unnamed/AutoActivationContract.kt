package unnamed

import com.arkivanov.mvikotlin.core.store.Store

/** What the auto-activation screen asks its store (AutoActivationExecutor) to do. */
sealed interface AutoActivationIntent

/** Activates the license by the referrer code. */
object ExecuteIntent : AutoActivationIntent

/** Sends a technical support request for the shown activation error. */
data class ContactSupportErrorCode(val errorCode: Int) : AutoActivationIntent

/** Opens the lite portal in the browser. */
object OpenLitePortal : AutoActivationIntent, TrialAutoActivationIntent, UiIntent

/** The state of the auto-activation store: it holds nothing. */
data object AutoActivationState

/** The license was activated: the success dialog is shown. */
object ShowActivationSuccess : ActivationErrorContract, ActivationDialogEvent

/** No connection: the no-connection dialog is shown. */
object ShowNoConnectionDialog : ActivationErrorContract, AuthUiAction, ActivationDialogEvent, LicenseSelectionLabel

/** An activation failure without a result code. */
object ShowUnknownActivationError : ActivationErrorContract

/** The activation flow is done and is left. */
object ActivationCompleted : ActivationErrorContract, LicenseSelectionLabel

/** The auto-activation store: intents in, the (empty) state, the activation labels out. */
interface AutoActivationStore : Store<AutoActivationIntent, AutoActivationState, ActivationErrorContract>

/** The DI module's name for the auto-activation store (createAutoActivationComponent builds it). */
typealias AutoActivationFeature = AutoActivationStore

/** What the auto-activation component tells its parent: the flow is done. */
object Finished

/** The auto-activation component's output to its parent. */
typealias OutCallback = (Finished) -> Unit
