/*
 * Exposes Google native-login results as a hot SharedFlow: the base interactor's token and error
 * callbacks become GoogleState values sent through emitState. With replay 1, a new collector first
 * receives the latest state.
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.sso.api.ProviderType
import com.dorrarex.platform.components.myk.auth.sso.base.impl.BaseNativeLoginInteractor

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

internal class SsoStateEmitter(dispatchersProvider: DispatchersProvider, uisRemoteService: TokenStorage) :
    BaseNativeLoginInteractor(CoroutineScope2(dispatchersProvider.main), googleProvider, uisRemoteService),
    GoogleLoginInteractor {

    /**
     * DROP_OLDEST with a buffer means tryEmit never suspends or fails; a slow collector loses
     * older states rather than blocking the emitter.
     */
    private val _state: MutableSharedFlow<GoogleState> = MutableSharedFlow(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    override val state: SharedFlow<GoogleState> = _state

    override fun emitState(newState: GoogleState) {
        val result = _state.tryEmit(newState)
        Logger.d("Emit new state $newState, result = $result")
    }

    override fun onError(
        uisError: UisError,
        identityProviderInfo: Credentials,
        e: Throwable?
    ) {
        // Only the error's errorType and the throwable reach collectors.
        emitState(
            GoogleUisError(
                uisError = uisError.errorType,
                throwable = e
            )
        )
    }

    override fun onToken(token: UisSamlToken) {
        emitState(GoogleTokenReceived(token))
    }

    override fun loginWithIdToken(idToken: IdToken) = fetchUisToken(idToken)

    companion object {
        private val googleProvider = ProviderType.ActiveScheme.Google
    }
}
