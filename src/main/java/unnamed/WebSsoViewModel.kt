package unnamed

import android.net.Uri
import android.util.Base64

import com.dorrarex.platform.components.myk.auth.sso.api.ProviderType
import com.dorrarex.platform.components.myk.auth.sso.web.api.AuthFlowType
import com.dorrarex.platform.components.myk.auth.sso.web.api.WebErrorType
import com.dorrarex.platform.components.myk.auth.sso.web.impl.uis.SsoProvidersSource

import java.security.SecureRandom

import org.json.JSONObject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class WebSsoViewModel(val authUisRepository: EmptyMarker3, val webSsoSettings: WebSsoSettings, dispatchersProvider: DispatchersProvider) : WebLoginInteractor {
    val scope: CoroutineScope
    val stateFlow: MutableSharedFlow<WebState>
    var currentCodeVerifier: String?
    var currentStateParam: String?
    var pendingNonce: String?
    override val stateFlowView: SharedFlow<WebState>
    var providerType: ProviderType.AccountPortal = ProviderType.AccountPortal.General

    init {
        // With DROP_OLDEST, a full buffer discards older states instead of rejecting new ones.
        this.stateFlow = MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST)
        this.stateFlowView = stateFlow
        this.currentStateParam = null
        this.pendingNonce = null
        this.currentCodeVerifier = null
        this.scope = CoroutineScope((dispatchersProvider as CoroutineDispatchers).main)
    }

    fun updateState(state: WebState) {
        val CODE = ModuleBootstrap.INITIAL_VALUE
        // The tryEmit result is only logged; a false result is not retried.
        val result = this.stateFlow.tryEmit(state)
        Logger2.log("Emit new state $state, result = $result")
    }

    /** The store's bootstrap (InitAction): refreshes the account portal providers the sign-in offers. */
    override suspend fun init(): List<Pair<ProviderType.AccountPortal, Boolean>> =
        (authUisRepository as SsoProvidersSource).requestAvailableProviders()

    /** The sign-in screen started: a new attempt begins from Idle, not from a replayed earlier state. */
    override suspend fun start() {
        updateState(WebIdle)
    }

    /**
     * The redirect the browser came back with (AuthResultListenerImpl): its state must be the one
     * sent (else InvalidState); an error answer fails the attempt; the implicit flow carries the
     * ID token in the fragment, whose nonce must be the one sent (else InvalidState), the code flow
     * a code that is exchanged with the kept verifier.
     */
    fun onAuthorizationResult(uri: Uri) {
        val provider = providerType
        val params = if (webSsoSettings.authFlowType == AuthFlowType.Implicit) Uri.parse("?" + uri.fragment.orEmpty()) else uri
        if (params.getQueryParameter("state") != currentStateParam) {
            updateState(WebAuthError(WebErrorType.InvalidState, null, provider))
            return
        }
        if (params.getQueryParameter("error") != null) {
            updateState(WebAuthError(WebErrorType.Other, null, provider))
            return
        }
        when (webSsoSettings.authFlowType) {
            AuthFlowType.Implicit -> {
                val idToken = params.getQueryParameter("id_token")
                if (idToken == null) {
                    updateState(WebAuthError(WebErrorType.Other, null, provider))
                } else if (runCatching {
                        // The token's payload, its second part, names the nonce it was issued for.
                        JSONObject(String(Base64.decode(idToken.split('.')[1], Base64.URL_SAFE))).getString("nonce")
                    }.getOrNull() != pendingNonce) {
                    updateState(WebAuthError(WebErrorType.InvalidState, null, provider))
                } else {
                    updateState(AuthSuccess(JwtToken(idToken), provider))
                }
            }

            AuthFlowType.AuthCode -> {
                val code = params.getQueryParameter("code")
                val codeVerifier = currentCodeVerifier
                if (code == null || codeVerifier == null) {
                    updateState(WebAuthError(WebErrorType.Other, null, provider))
                    return
                }
                updateState(WebConnecting(provider))
                scope.launch {
                    when (val result = (authUisRepository as SsoProvidersSource).authUisService.getUisToken(code, codeVerifier)) {
                        is JwtAuthSuccess -> updateState(AuthSuccess(result.value, provider))
                        is AuthFailure -> updateState(WebUisError(result.error.errorType, result.exception, provider))
                    }
                }
            }
        }
    }

    companion object {
        /**
         * len is the number of random bytes, not output characters.
         */
        fun generateRandomString(len: Int): String {
            val bytes = ByteArray(len)
            SecureRandom().nextBytes(bytes)
            // Flag 9 is URL_SAFE | NO_PADDING, so 32 bytes give 43 characters with no '=' padding.
            val base64 = Base64.encodeToString(bytes, 9).trim()
            val result = base64.toString()
            return result
        }
    }
}
