package unnamed

/** Labels of the SSO sign-in store that exist under no other name; the component receives them as SignInAction. */
object ShowExitConfirm : SignInAction

object NavigateBack : SignInAction

object SignInFailed : SignInAction

/** Opens the e-mail sign-in; MykSsoSignInExecutor publishes OpenEmailSignIn(false, false). */
data class OpenEmailSignIn(val replace: Boolean, val showAuthSkip: Boolean) : SignInAction
