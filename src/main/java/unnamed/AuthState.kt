package unnamed

import com.arkivanov.mvikotlin.core.store.Reducer

/** The sign-in screen's state (the e-mail form, its errors and the captcha in progress). */
data class AuthState(
    val email: String,
    val password: String,
    val titleError: Int?,
    val isPasswordVisible: Boolean,
    val shouldUseQrScanner: Boolean,
    val showBackArrow: Boolean,
    val currentCaptchaService: CaptchaService?,
    val captchaServices: List<CaptchaService>?,
    val showBadCredentials: Boolean,
    val showAuthSkip: Boolean,
    val showKeyboard: Boolean = true,
    val isLoading: Boolean = false,
) {
    /** The form takes input while no sign-in call is running. */
    val isContentEnabled: Boolean
        get() = !isLoading
}

/** The screen has shown the keyboard it was asked to show. */
object KeyboardShownMessage : AuthEvent

/** A sign-in call started (true) or ended (false). */
data class SignInLoadingChanged(val isLoading: Boolean) : AuthEvent

/** Applies the sign-in executor's messages to AuthState. */
object AuthStateReducer : Reducer<AuthState, Any> {
    override fun AuthState.reduce(msg: Any): AuthState = when (msg) {
        is EmailChanged3 -> copy(email = msg.email)
        is PasswordChanged -> copy(password = msg.password)
        is PasswordVisibilityUpdated -> copy(isPasswordVisible = msg.isVisible)
        is BadCredentialsVisibility -> copy(showBadCredentials = msg.isVisible)
        is ShowTitleError -> copy(titleError = msg.titleError)
        is NewCaptchaServices -> copy(currentCaptchaService = msg.firstCaptchaService, captchaServices = msg.captchaServices)
        CaptchaReset -> copy(currentCaptchaService = null, captchaServices = null)
        KeyboardShownMessage -> copy(showKeyboard = false)
        is SignInLoadingChanged -> copy(isLoading = msg.isLoading)
        else -> this
    }
}
