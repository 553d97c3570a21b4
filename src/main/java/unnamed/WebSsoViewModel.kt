package unnamed

import android.util.Base64

import com.dorrarex.platform.components.myk.auth.sso.api.ProviderType

import java.security.SecureRandom

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class WebSsoViewModel(val authUisRepository: EmptyMarker3, val webSsoSettings: WebSsoSettings, dispatchersProvider: DispatchersProvider) : WebLoginInteractor, SignInInteractor {
    val scope: CoroutineScope
    val stateFlow: MutableSharedFlow<SsoState>
    var pendingNonce: String?
    var pendingState: String?
    override val stateFlowView: SharedFlow<SsoState>
    var accountPortal: ProviderType.AccountPortal = ProviderType.AccountPortal.General

    init {
        // With DROP_OLDEST, a full buffer discards older states instead of rejecting new ones.
        this.stateFlow = MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST)
        this.stateFlowView = stateFlow
        this.pendingState = null
        this.pendingNonce = null
        this.scope = CoroutineScope((dispatchersProvider as CoroutineDispatchers).main)
    }

    fun emitState(state: SsoState) {
        val CODE = ModuleBootstrap.INITIAL_VALUE
        // The tryEmit result is only logged; a false result is not retried.
        val result = this.stateFlow.tryEmit(state)
        Logger2.log("Emit new state $state, result = $result")
    }

    companion object {
        /**
         * len is the number of random bytes, not output characters.
         */
        fun randomString(len: Int): String {
            val bytes = ByteArray(len)
            SecureRandom().nextBytes(bytes)
            // Flag 9 is URL_SAFE | NO_PADDING, so 32 bytes give 43 characters with no '=' padding.
            val base64 = Base64.encodeToString(bytes, 9).trim()
            val result = base64.toString()
            return result
        }
    }
}
