package com.dorrarex.platform.components.myk.auth.sso.web.impl

import android.content.Context
import android.net.Uri
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.dorrarex.platform.components.myk.auth.sso.web.api.WebErrorType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import unnamed.AuthResultListener
import unnamed.Logger
import unnamed.WebAuthError
import unnamed.WebLoginInteractor
import unnamed.WebSsoViewModel

/**
 * The web sign-in launcher of one SsoActivity (which builds the authorize URL and opens the
 * browser tab, see there). It observes the activity: coming back to it with the tab opened and
 * no redirect received means the user closed the tab, a cancel. A redirect goes to the view model.
 */
internal class AuthResultListenerImpl(
    val webLoginInteractor: WebLoginInteractor,
    val lifecycleOwner: LifecycleOwner,
) : AuthResultListener, DefaultLifecycleObserver {

    /** The activity the tab is launched from; SsoActivity points it at its current instance. */
    var context: Context? = null

    /** A browser tab was opened for this attempt. */
    var isTabOpened = false

    /** The activity went behind the tab (or was recreated while it was open). */
    var isRestored = false

    /** The redirect of this attempt has arrived. */
    var isResultReceived = false

    private val _cancellationFlow = MutableStateFlow(false)
    override val cancellationFlow: StateFlow<Boolean> = _cancellationFlow

    override fun onStop(owner: LifecycleOwner) {
        if (isTabOpened) {
            isRestored = true
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        Logger.debug("onResume(isTabOpened=$isTabOpened, isRestored=$isRestored, isResultReceived=$isResultReceived)")
        if (isTabOpened && isRestored && !isResultReceived) {
            isTabOpened = false
            val viewModel = webLoginInteractor as WebSsoViewModel
            Logger.warning("onAuthorizationCanceled()")
            viewModel.updateState(WebAuthError(WebErrorType.Canceled, null, viewModel.providerType))
            _cancellationFlow.value = true
        }
    }

    override fun onAuthorizationUrlRetrieved(uri: Uri) {
        Logger.debug("onAuthorizationUrlRetrieved()")
        isResultReceived = true
        isTabOpened = false
        (webLoginInteractor as WebSsoViewModel).onAuthorizationResult(uri)
    }
}
