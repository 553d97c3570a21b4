package unnamed

import com.dorrarex.platform.components.myk.auth.sso.api.ProviderType
import com.dorrarex.platform.components.myk.auth.sso.base.impl.BaseSsoProvider
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

class FacebookAuthViewModel(
    dispatchersProvider: DispatchersProvider,
    uisRemoteService: UisRemoteService
) : BaseSsoProvider(
    ScopeFactory.create((dispatchersProvider as DispatchersProviderImpl).dispatcher),
    ProviderType.ActiveScheme.Facebook,
    uisRemoteService
), SsoResultListener {
    /**
     * Replay 1 hands new collectors the latest state; DROP_OLDEST makes tryEmit never suspend or
     * fail, discarding the oldest buffered state instead.
     */
    val stateFlow = MutableSharedFlow<FacebookAuthState>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Same instance as stateFlow, so holders of states can also emit.
     */
    val states: MutableSharedFlow<FacebookAuthState> = stateFlow

    override fun onTokenReceived(token: UisToken) = emitState(FacebookTokenState(token))

    override fun onAuthError(uisError: UisError, identityProviderInfo: IdentityProviderInfo, e: Throwable?) = emitState(
        SsoErrorState(
            uisError.status,
            e,
            identityProviderInfo
        )
    )

    /**
     * Non-suspending, so callbacks can call it without a coroutine; the logged result is always
     * true.
     */
    fun emitState(状態: FacebookAuthState) {
        val emitted = stateFlow.tryEmit(状態)
        AppLog.debug("Emit new state $状態, result = $emitted")
    }

    companion object {
        val FACEBOOK_SCHEME = ProviderType.ActiveScheme.Facebook
    }
}
