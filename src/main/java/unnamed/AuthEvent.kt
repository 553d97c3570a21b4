package unnamed

/** The sign-in store's messages, which AuthStateReducer applies to AuthState. */
interface AuthEvent

/** ShowTitleError's supertype: one of the sign-in store's messages. */
typealias TitleScreenEffect = AuthEvent

data class PasswordVisibilityUpdated(val isVisible: Boolean) : AuthEvent

/** Drops the captcha services that the last sign-in asked for. */
object CaptchaReset : AuthEvent
