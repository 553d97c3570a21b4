package com.dorrarex.platform.components.myk.auth.sso.facebook.impl

import androidx.activity.result.ActivityResultRegistryOwner
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.dorrarex.platform.components.myk.auth.sso.facebook.api.FacebookErrorType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import unnamed.AccessToken2
import unnamed.FacebookConnecting
import unnamed.FacebookError
import unnamed.FacebookLoginInteractor
import unnamed.FacebookLoginLauncher
import unnamed.FacebookStarted
import unnamed.Logger

/**
 * Runs the Facebook sign-in through the Facebook SDK LoginManager from the given result registry
 * owner (SsoActivity) and reports every outcome as a state on ssoSession. facebookAuthState turns
 * true once the SDK has answered, which closes the activity.
 */
internal class FacebookLoginLauncherImpl(
    internal val ssoSession: FacebookLoginInteractor,
    private val owner: ActivityResultRegistryOwner,
) : FacebookLoginLauncher {

    private val loginManager: LoginManager by lazy { LoginManager.getInstance() }

    private val callbackManager: CallbackManager by lazy { CallbackManager.Factory.create() }

    internal val _facebookAuthState = MutableStateFlow(false)
    override val facebookAuthState: StateFlow<Boolean> = _facebookAuthState

    /** Called by SsoActivity once the Facebook SDK is initialized. */
    fun performLogin() {
        Logger.debug("performLogin()")
        loginManager.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                Logger.debug("onSuccess()")
                ssoSession.emitState(FacebookConnecting)
                ssoSession.loginWithAccessToken(AccessToken2(result.accessToken.token))
                _facebookAuthState.value = true
            }

            override fun onCancel() {
                Logger.debug("onCancel()")
                ssoSession.emitState(FacebookError(FacebookErrorType.Canceled, null))
                _facebookAuthState.value = true
            }

            override fun onError(error: FacebookException) {
                Logger.debug("onError() $error")
                ssoSession.emitState(FacebookError(FacebookErrorType.Other, error))
                _facebookAuthState.value = true
            }
        })
        // Logging out first keeps an earlier Facebook session from being reused; only the
        // "email" read permission is requested (as the app's earlier SSO screen did).
        loginManager.logOut()
        loginManager.logIn(owner, callbackManager, listOf("email"))
        ssoSession.emitState(FacebookStarted)
    }
}
