package com.dorrarex.platform.components.myk.auth.sso.facebook.impl

import androidx.activity.result.ActivityResultRegistryOwner
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import unnamed.DispatchFunction0
import unnamed.FacebookLoginInteractor
import unnamed.FacebookLoginLauncher
import unnamed.FacebookStarted
import unnamed.Logger

/**
 * Runs the Facebook sign-in through the Facebook SDK LoginManager from the given result registry
 * owner (SsoActivity); its callback reports every outcome as a state on ssoSession and turns
 * facebookAuthState true once the SDK has answered, which closes the activity.
 */
internal class FacebookLoginLauncherImpl(
    internal val ssoSession: FacebookLoginInteractor,
    private val owner: ActivityResultRegistryOwner,
) : FacebookLoginLauncher {

    /**
     * The SDK's LoginManager; on first use this launcher's callback (TaggedAdapter kind 18: a token
     * goes to ssoSession for the UIS exchange, a cancel or failure becomes a Facebook error state)
     * is registered with it (DispatchFunction0 kind 19).
     */
    private val loginManager: LoginManager by lazy { DispatchFunction0(this, 19).invoke() as LoginManager }

    internal val callbackManager: Lazy<CallbackManager> = lazy { CallbackManager.Factory.create() }

    internal val _facebookAuthState = MutableStateFlow(false)
    override val facebookAuthState: StateFlow<Boolean> = _facebookAuthState

    /** Called by SsoActivity once the Facebook SDK is initialized. */
    fun performLogin() {
        Logger.debug("performLogin()")
        // Logging out first keeps an earlier Facebook session from being reused; only the
        // "email" read permission is requested (as the app's earlier SSO screen did).
        loginManager.logOut()
        loginManager.logIn(owner, callbackManager.value, listOf("email"))
        ssoSession.emitState(FacebookStarted)
    }
}
