package unnamed

import com.dorrarex.platform.components.myk.auth.agreement.ui.store.AgreementStore
import kotlinx.coroutines.flow.MutableSharedFlow

/** The agreement screen's store: the screen's link clicks go to UserLinkIntentHandler, whose answers come out as labels. */
internal class AgreementStoreWrapper(
    private val intentHandler: UserLinkIntentHandler,
    val args: AgreementStore.Args,
) {
    val labels = MutableSharedFlow<AuthUiEvent>(extraBufferCapacity = 16)

    init {
        intentHandler.labelSink = { labels.tryEmit(it) }
    }

    fun openSession(intent: LinkValue) = intentHandler.handle(intent)
}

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
