package unnamed

import com.dorrarex.platform.components.myk.auth.main.secretcode.model.SecretCodeError
import com.dorrarex.platform.components.uikit.compose.widgets.dialogs.ErrorDialogAction

/** The secret code store's intents, which SecretCodeExecutor handles (ConfirmClickedEvent and CancelClicked among them). */
interface ConfirmEvent

object GoToMyKAction : ConfirmEvent

object RenewCodeClicked : ConfirmEvent

object ResendCode : ConfirmEvent

object DismissError : ConfirmEvent

data class ErrorDialogResult(val value: ErrorDialogAction) : ConfirmEvent

/** The secret code store's messages, which its reducer applies to SecretCodeState. */
interface SecretCodeMessage

data class ShowSecretCodeErrorAction(val error: SecretCodeError?) : SecretCodeMessage

/** The secret code store's labels are the account wizard's (dialogs, back, finish). */
typealias SecretCodeLabel = AuthDialogAction

/** The secret code store (SecretCodeStore) by its own name. */
interface SecretCodeHandle

internal fun SecretCodeState.reducer(msg: SecretCodeMessage): SecretCodeState = when (msg) {
    is ShowSecretCodeErrorAction -> copy(error = msg.error)
    is SetNewSecretCodeOptions -> copy(secretCodeOptions = msg.secretCodeOptions, error = null)
    else -> this
}

/** The account pages the wizard opens in the browser. */
object AccountUrlRequest : MykUrlRequest

object OnlineHelpUrlRequest : MykUrlRequest

/** The lite portal page, which the captcha screen links to. */
object UrlRequestEmpty : MykUrlRequest
