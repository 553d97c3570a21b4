package unnamed

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import com.dorrarex.platform.components.myk.auth.main.sso.signin.ui.SsoActivity
import com.yandex.authsdk.YandexAuthSdk
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class YandexSsoHandler(
    private val yandexAuthSdk: YandexAuthSdk,
    private val yandexLoginInteractor: YandexLoginInteractor,
    private val yandexSsoSettings: YandexSsoSettings,
    private val activityResultRegistry: ActivityResultRegistry,
    private val lifecycleOwner: SsoActivity
) : SsoHandler {
    /**
     * Starts as false. It is exposed only as a read-only StateFlow, so only this handler can
     * change the loading flag.
     */
    private val isLoadingFlow = MutableStateFlow(false)

    override val isLoadingState: StateFlow<Boolean> = isLoadingFlow

    private var signInLauncher: ActivityResultLauncher<*>? = null
}
