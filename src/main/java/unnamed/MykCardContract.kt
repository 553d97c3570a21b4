package unnamed

/** What the account card's UI asks its store (MykCardExecutor) to do. */
sealed interface MykCardIntent

/** The delete-account dialog was confirmed. */
object ConfirmIntent : MykCardIntent

/** Shows the delete-account dialog. */
object EnableChangeIntent : MykCardIntent

/** Hides the delete-account dialog. */
object DisableChangeIntent : MykCardIntent

/** The delete-account dialog was dismissed. */
object DismissIntent : MykCardIntent

/** Opens the account page of the portal. */
object OpenAccountUrlIntent : MykCardIntent

/** Opens the delete-account page of the portal. */
object OpenDeleteAccountIntent : MykCardIntent

/** Shows (true) or hides the delete-account dialog: the state's isShowBottomSheet. */
internal data class ShowDialog(val isShown: Boolean) : AccountChange

/** Shows (true) or hides the e-mail line: the state's isConnected. */
internal data class ShowEmailInput(val isShown: Boolean) : AccountChange

/** What the account card reports to its component. */
interface MykCardEvent

object DialogEventConfirm : DialogEvent, MykCardEvent

object DialogEventDismiss : DialogEvent, MykCardEvent

/** The account is connected: the card shows its e-mail. */
object ConnectedSource : EmailSource

/** The account is not connected: the card hides its e-mail. */
object DisconnectedSource : EmailSource

/** The card's portal page resolved: its component opens url in the browser. */
data class OpenMykUrlLabel(val url: String) : MykCardEvent

/**
 * The portal page for request could not be resolved: noConnection when the device is offline or
 * the token came back empty (ShareNotAvailable), else the request failed.
 */
data class OpenMykUrlErrorLabel(val request: MykUrlRequest, val noConnection: Boolean) : MykCardEvent
