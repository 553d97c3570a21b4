package unnamed

import kotlinx.coroutines.flow.SharedFlow

/**
 * The Google sign-in (SsoStateEmitter): its state stream, which the SSO sign-in screen observes,
 * and what the launcher (GoogleLoginLauncherImpl) reports to it.
 */
interface GoogleLoginInteractor {
    val state: SharedFlow<GoogleState>

    fun emitState(state: GoogleState)

    /** Exchanges the Google ID token for a UIS token; the outcome arrives as a state. */
    fun loginWithIdToken(idToken: IdToken)
}
