package unnamed

import kotlinx.coroutines.flow.SharedFlow

/**
 * The Facebook sign-in (FacebookAuthViewModel): its state stream, which the SSO sign-in screen
 * observes, and what the launcher (FacebookLoginLauncherImpl) reports to it.
 */
interface FacebookLoginInteractor {
    val states: SharedFlow<FacebookState>

    fun emitState(state: FacebookState)

    /** Exchanges the Facebook access token for a UIS token; the outcome arrives as a state. */
    fun loginWithAccessToken(accessToken: AccessToken)
}
