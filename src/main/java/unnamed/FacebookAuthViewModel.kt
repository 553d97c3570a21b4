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
), Notifiable, SsoClock {
    /**
     * Replay 1 hands new collectors the latest state; DROP_OLDEST makes tryEmit never suspend or
     * fail, discarding the oldest buffered state instead.
     */
    val stateFlow = MutableSharedFlow<SsoState>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Same instance as stateFlow, so holders of states can also emit.
     */
    override val states: MutableSharedFlow<SsoState> = stateFlow

    override fun onToken(token: UisSamlToken) = emitState(SsoSuccessState(token))

    override fun onError(uisError: UisError, identityProviderInfo: Credentials, e: Throwable?) = emitState(
        SsoErrorState(
            uisError.errorType,
            e,
            identityProviderInfo
        )
    )

    /**
     * Non-suspending, so callbacks can call it without a coroutine; the logged result is always
     * true.
     */
    fun emitState(状態: SsoState) {
        val emitted = stateFlow.tryEmit(状態)
        Logger.debug("Emit new state $状態, result = $emitted")
    }

    companion object {
        val FACEBOOK_SCHEME = ProviderType.ActiveScheme.Facebook
    }
}
