package unnamed

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import com.dorrarex.platform.components.myk.auth.main.sso.signin.ui.SsoActivity
import com.dorrarex.platform.components.myk.auth.sso.yandex.api.YandexErrorType
import com.yandex.authsdk.YandexAuthLoginOptions
import com.yandex.authsdk.YandexAuthResult
import com.yandex.authsdk.YandexAuthSdk
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class YandexSsoHandler(
    internal val yandexAuthSdk: YandexAuthSdk,
    internal val yandexLoginInteractor: YandexLoginInteractor,
    internal val yandexSsoSettings: YandexSsoSettings,
    internal val activityResultRegistry: ActivityResultRegistry,
    internal val lifecycleOwner: SsoActivity
) : SsoHandler {
    /**
     * Starts as false. It is exposed only as a read-only StateFlow, so only this handler can
     * change the loading flag.
     */
    private val isLoadingFlow = MutableStateFlow(false)

    override val isLoadingState: StateFlow<Boolean> = isLoadingFlow

    /** Registered by SsoActivity in onCreate (see there), launched on a fresh start. */
    internal var signInLauncher: ActivityResultLauncher<YandexAuthLoginOptions>? = null

    /**
     * The SDK's answer: a token goes to the interactor for the UIS exchange, a cancel or failure
     * becomes a Yandex error state. Either way the sign-in activity may close.
     */
    fun onLoginResult(result: YandexAuthResult) {
        Logger.debug("onLoginResult() result = $result")
        when (result) {
            is YandexAuthResult.Success -> {
                yandexLoginInteractor.updateState(YandexConnecting)
                yandexLoginInteractor.loginWithAccessToken(AccessToken(result.token.value))
            }

            is YandexAuthResult.Failure ->
                yandexLoginInteractor.updateState(YandexError(YandexErrorType.Other, result.exception))

            YandexAuthResult.Cancelled ->
                yandexLoginInteractor.updateState(YandexError(YandexErrorType.Canceled, null))
        }
        isLoadingFlow.value = true
    }
}
