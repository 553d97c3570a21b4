package unnamed

import kotlinx.coroutines.flow.StateFlow

/** The Facebook sign-in launcher SsoActivity starts (FacebookLoginLauncherImpl); facebookAuthState turning true closes the activity. */
interface FacebookLoginLauncher {
    val facebookAuthState: StateFlow<Boolean>
}
