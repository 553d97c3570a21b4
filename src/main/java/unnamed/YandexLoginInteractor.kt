package unnamed

import kotlinx.coroutines.flow.SharedFlow

/**
 * The Yandex sign-in (IdentityAuthStateFlow): its state stream, which the SSO sign-in screen
 * observes, and what the launcher (YandexSsoHandler) reports to it.
 */
interface YandexLoginInteractor {
    val state: SharedFlow<YandexState>

    fun updateState(state: YandexState)

    /** Exchanges the Yandex OAuth token for a UIS token; the outcome arrives as a state. */
    fun loginWithAccessToken(accessToken: AccessToken)
}
