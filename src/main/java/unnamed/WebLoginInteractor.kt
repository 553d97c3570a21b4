package unnamed

import kotlinx.coroutines.flow.SharedFlow

/**
 * The web (account portal) sign-in (WebSsoViewModel): its state stream, which the SSO sign-in
 * screen observes, and the store's start/init calls (MykSsoSignInExecutor).
 */
interface WebLoginInteractor {
    val stateFlowView: SharedFlow<WebState>

    suspend fun init()

    suspend fun start()
}
