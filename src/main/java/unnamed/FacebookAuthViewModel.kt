/*
 * Facebook sign-in interactor that turns token and error callbacks into FacebookState values on a
 * shared flow, scoped to the main dispatcher.
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.sso.api.ProviderType
import com.dorrarex.platform.components.myk.auth.sso.base.impl.BaseNativeLoginInteractor
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

internal class FacebookAuthViewModel(
    dispatchersProvider: DispatchersProvider,
    uisRemoteService: TokenStorage
) : BaseNativeLoginInteractor(
    CoroutineScope2(dispatchersProvider.main),
    ProviderType.ActiveScheme.Facebook,
    uisRemoteService
), Notifiable, FacebookLoginInteractor {
    /**
     * Replay 1 gives new collectors the latest state, and with DROP_OLDEST a full buffer discards
     * the oldest state, so tryEmit never suspends or fails.
     */
    val stateFlow = MutableSharedFlow<FacebookState>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    override val states: MutableSharedFlow<FacebookState> = stateFlow

    override fun onToken(token: UisSamlToken) = emitState(FacebookTokenReceived(token))

    /**
     * Only the error type and the cause reach the state; identityProviderInfo is not used.
     */
    override fun onError(uisError: UisError, identityProviderInfo: Credentials, e: Throwable?) = emitState(
        FacebookUisError(
            uisError.errorType,
            e
        )
    )

    override fun emitState(状態: FacebookState) {
        val emitted = stateFlow.tryEmit(状態)
        Logger.debug("Emit new state $状態, result = $emitted")
    }

    override fun loginWithAccessToken(accessToken: AccessToken) = fetchUisToken(accessToken)

    companion object {
        // This is the same scheme value that is passed to the base constructor.
        val FACEBOOK_SCHEME = ProviderType.ActiveScheme.Facebook
    }
}
