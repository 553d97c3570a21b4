package unnamed

/**
 * Actions of the SSO sign-in store, handled by MykSsoSignInExecutor.executeAction: InitAction is
 * what the store's bootstrapper dispatches at start; ScreenShownAction reports the screen shown.
 */
sealed interface SsoSignInAction

object InitAction : SsoSignInAction

object ScreenShownAction : SsoSignInAction
