package unnamed

import android.net.Uri
import kotlinx.coroutines.flow.StateFlow

/**
 * The web (account portal) sign-in launcher SsoActivity starts (AuthResultListenerImpl): it gets
 * the redirect URI the browser returns with; cancellationFlow turning true closes the activity.
 */
interface AuthResultListener {
    val cancellationFlow: StateFlow<Boolean>

    fun onAuthorizationUrlRetrieved(uri: Uri)
}
