package unnamed

import com.dorrarex.platform.components.myk.auth.sso.api.ProviderType
import com.dorrarex.platform.components.myk.auth.sso.api.UisErrorType

/** Web (account portal) sign-in states read by MykSsoSignInExecutor.onNewWebState besides WebAuthError (WebError) and AuthSuccess (token received). */
object WebIdle : WebState

/** The browser authorization was started (SsoActivity.onAuthorizationStarted). */
data class WebStarted(val providerType: ProviderType.AccountPortal) : WebState

data class WebConnecting(val providerType: ProviderType.AccountPortal) : WebState

