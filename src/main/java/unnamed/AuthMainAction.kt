package unnamed

import com.dravarix.sdk.HCaptchaError
import com.dorrarex.platform.components.uikit.compose.widgets.dialogs.ErrorDialogAction

/** The sign-up store's intents, which MykSignUpExecutor handles (SignUpClickedAction, EmailChanged and HCaptchaSuccess among them). */
interface AuthMainAction

object LoadRegions : AuthMainAction, SignUpIntent

object CancelClicked : AuthMainAction, ConfirmEvent, SignUpIntent

object ChooseRegionClicked : AuthMainAction, SignUpIntent

object AgreementClicked : AuthMainAction, SignInIntent

object EmailAlreadyExistsClicked : AuthMainAction

object CaptchaDismissed : AuthMainAction

data class ErrorDialogActionClicked(val action: ErrorDialogAction) : AuthMainAction, SignInIntent

data class HCaptchaFailed(val error: HCaptchaError) : AuthMainAction
