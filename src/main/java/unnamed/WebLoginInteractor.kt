package unnamed

import com.dorrarex.platform.components.myk.auth.sso.api.ProviderType
import kotlinx.coroutines.flow.SharedFlow

/**
 * The web (account portal) sign-in (WebSsoViewModel): its state stream, which the SSO sign-in
 * screen observes, and the store's start/init calls (MykSsoSignInExecutor).
 */
interface WebLoginInteractor {
    val stateFlowView: SharedFlow<WebState>

    /** Refreshes the account portal providers the sign-in offers; each with whether it is connected. */
    suspend fun init(): List<Pair<ProviderType.AccountPortal, Boolean>>

    suspend fun start()
}
