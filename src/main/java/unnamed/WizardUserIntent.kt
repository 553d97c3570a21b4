package unnamed

import com.dravarix.sdk.HCaptchaError
import com.dorrarex.platform.components.uikit.compose.widgets.dialogs.ErrorDialogAction

/** What the sign-in screen asks of its store. */
sealed interface WizardUserIntent {
    object SignIn : WizardUserIntent
    object Cancel : WizardUserIntent
    object SignUp : WizardUserIntent
    object SignInWithQr : WizardUserIntent
    object OpenAgreement : WizardUserIntent
    object CloseCaptcha : WizardUserIntent
    object Skip : WizardUserIntent
    object InputFocused : WizardUserIntent
    object KeyboardShown : WizardUserIntent
    data class EmailSubmit(val email: String) : WizardUserIntent
    data class ConfirmTextCaptcha(val value: String) : WizardUserIntent
    data class ForgotPassword(val email: String) : WizardUserIntent
    data class ErrorDialogActionClicked(val action: ErrorDialogAction) : WizardUserIntent
    data class HCaptchaFailed(val error: HCaptchaError) : WizardUserIntent
    data class HCaptchaVerified(val token: String) : WizardUserIntent
    data class BadCredentialsChanged(val isShown: Boolean) : WizardUserIntent
    data class EmailChanged(val value: String) : WizardUserIntent
    data class PasswordChanged(val value: String) : WizardUserIntent
    data class PasswordVisibilityChanged(val isVisible: Boolean) : WizardUserIntent
}

/** What the sign-in store's bootstrapper starts it with. */
sealed interface WizardViewAction {
    object Init : WizardViewAction
}
