/*
 * Native login interactor for the Yandex provider scheme that turns base-class callbacks, errors
 * and received tokens, into YandexState values published on a shared flow. The flow replays the
 * latest state to new collectors, and with one extra buffer slot and DROP_OLDEST, tryEmit never
 * suspends and always succeeds, dropping older undelivered states when a collector is slow.
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.sso.api.ProviderType
import com.dorrarex.platform.components.myk.auth.sso.base.impl.BaseNativeLoginInteractor
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

internal class IdentityAuthStateFlow(
    dispatchersProvider: DispatchersProvider,
    uisRemoteService: TokenStorage,
) : YandexLoginInteractor, BaseNativeLoginInteractor(
    CoroutineScope2(dispatchersProvider.main),
    activeScheme,
    uisRemoteService
) {

    private val stateFlow = MutableSharedFlow<YandexState>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    override val state: SharedFlow<YandexState> = stateFlow

    override fun onError(
        uisError: UisError,
        identityProviderInfo: Credentials,
        throwable: Throwable?
    ) {
        updateState(
            UisErrorResult(
                uisError.errorType,
                throwable,
                identityProviderInfo,
            )
        )
    }

    override fun onToken(token: UisSamlToken) {
        updateState(YandexTokenReceived(token))
    }

    override fun loginWithAccessToken(accessToken: AccessToken) = fetchUisToken(accessToken)

    override fun updateState(state: YandexState) {
        val emitted = stateFlow.tryEmit(state)
        Logger.i("Emit new state $state, result = $emitted")
    }

    private companion object {
        /**
         * Passed to the superclass constructor before any instance field exists, which is why it
         * lives in the companion.
         */
        private val activeScheme = ProviderType.ActiveScheme.Yandex
    }
}
