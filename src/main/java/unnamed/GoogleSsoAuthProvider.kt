package unnamed

import com.dorrarex.platform.components.myk.auth.main.sso.signin.ui.SsoActivity
import kotlinx.coroutines.flow.StateFlow

/** The Google sign-in launcher SsoActivity starts (GoogleLoginLauncherImpl); isLoading turning true closes the activity. */
interface GoogleSsoAuthProvider {
    val isLoading: StateFlow<Boolean>

    fun login(activity: SsoActivity)
}
