package unnamed

import kotlinx.coroutines.flow.SharedFlow

/** The web (account portal) sign-in, as MykSsoSignInExecutor and the web launcher see it (WebSsoViewModel). */
interface WebLoginInteractor

/** The web sign-in as the SSO sign-in component sees it: its state stream (WebSsoViewModel serves both). */
interface SignInInteractor {
    val stateFlowView: SharedFlow<SsoState>
}
