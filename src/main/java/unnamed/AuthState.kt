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
    val showAuthSkip: Boolean
)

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
        else -> this
    }
}
