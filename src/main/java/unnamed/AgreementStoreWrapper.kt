package unnamed

import com.dorrarex.platform.components.myk.auth.agreement.ui.store.AgreementStore
import com.arkivanov.mvikotlin.core.rx.Disposable
import com.arkivanov.mvikotlin.core.rx.Observer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The agreement screen's store (AgreementStore): the screen's link clicks go to UserLinkIntentHandler,
 * whose answers come out as labels (also on [labels]); back (AgreementEvent) asks the component for
 * back; the screen's lifecycle steps change nothing.
 */
internal class AgreementStoreWrapper(
    private val intentHandler: UserLinkIntentHandler,
    val args: AgreementStore.Args,
    storeFactory: StoreFactory = DefaultStoreFactory(),
) : AgreementStore {
    val labels = MutableSharedFlow<AuthUiEvent>(extraBufferCapacity = 16)

    private val store: Store<Any, AgreementState, AuthUiEvent> = storeFactory.create(
        name = "AgreementStore",
        initialState = AgreementState(args),
        executorFactory = { AgreementExecutor(intentHandler, labels) },
    )

    fun openSession(intent: LinkValue) = accept(intent)

    fun dispatch(event: Any) = accept(event)

    override val state: AgreementState
        get() = store.state

    override val isDisposed: Boolean
        get() = store.isDisposed

    override fun accept(intent: Any) = store.accept(intent)

    override fun states(observer: Observer<AgreementState>): Disposable = store.states(observer)

    override fun labels(observer: Observer<AuthUiEvent>): Disposable = store.labels(observer)

    override fun init() = store.init()

    override fun dispose() = store.dispose()
}

/** Runs the agreement store's intents; the link handler's answers are published as labels. */
private class AgreementExecutor(
    private val intentHandler: UserLinkIntentHandler,
    private val labelFlow: MutableSharedFlow<AuthUiEvent>,
) : CoroutineExecutor<Any, Nothing, AgreementState, Nothing, AuthUiEvent>() {
    init {
        intentHandler.labelSink = {
            publish(it)
            labelFlow.tryEmit(it)
        }
    }

    override fun executeIntent(intent: Any) {
        when (intent) {
            is LinkValue -> intentHandler.handle(intent)
            AgreementEvent -> {
                publish(BackClicked)
                labelFlow.tryEmit(BackClicked)
            }
            // ScreenCreated/ScreenStarted/ScreenStopped/ScreenDestroyed: the agreement shown does
            // not change with the screen's lifecycle.
            else -> Unit
        }
    }
}

/** The agreement screen's back (its top bar's arrow). */
object AgreementEvent

/** The agreement screen component's lifecycle, sent to its store as it passes. */
object ScreenCreated

object ScreenStarted

object ScreenStopped

object ScreenDestroyed

/** Opens the links of the agreement text (LinkOpener). */
interface AgreementGateway

/** A link the user clicked in the agreement text, confirmed in the warning dialog, or left there. */
sealed interface LinkValue

data class UserConfirmedLink(val link: String) : LinkValue

typealias LinkWarningConfirmed = UserConfirmedLink

object LinkCancelled : LinkValue

/** What the agreement store tells its screen: warn before an outside link (ShowLinkWarningDialog), or drop the warning. */
interface AuthUiEvent

object LinkRejected : AuthUiEvent

/** Handles a store's intents and emits its labels to the store that holds it. */
abstract class IntentHandler<Label> {
    var labelSink: (Label) -> Unit = {}

    abstract fun handle(intent: Any)

    protected fun emit(label: Label) = labelSink(label)
}
