/*
 * Runs a single-sign-on screen that sets up one login launcher, chosen by the presenter's provider
 * type, and forwards view callbacks to it. onCreate takes the AppComponent and builds one factory
 * per provider from that component's dependencies. It then creates only the matching launcher:
 * Google and Yandex register an activity-result callback on the launcher's own registry, Facebook
 * needs just this activity, and any other non-null type gets a web launcher tied to this activity.
 * onCreate and onNewIntent both pass their intent to handleIntent, which gives a data URI to the
 * web launcher and then asks for navigation. onDestroy clears every launcher reference.
 */
package com.dorrarex.passwordmanager.gui.wizard.steps.login.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.LifecycleOwner
import com.dorrarex.auth.sso.facebook.impl.FacebookLoginLauncherImpl
import com.dorrarex.auth.sso.google.impl.GoogleLoginLauncherImpl
import com.dorrarex.auth.sso.web.impl.WebLoginLauncherImpl
import com.dorrarex.auth.sso.yandex.impl.YandexLoginLauncherImpl
import com.dorrarex.passwordmanager.domain.wizard.ProviderTypeEnum
import com.dorrarex.passwordmanager.shared.di.AppDiContainer
import com.dorrarex.passwordmanager.ui.base.BaseMvpActivity
import unnamed.AppComponent
import unnamed.FacebookComponent
import unnamed.FacebookComponentImpl
import unnamed.FacebookLoginLauncherDependencies
import unnamed.FacebookLoginLauncherFactory
import unnamed.GoogleComponent
import unnamed.GoogleComponentImpl
import unnamed.GoogleLoginCallback
import unnamed.GoogleLoginLauncherFactory
import unnamed.SsoEvent
import unnamed.SsoView
import unnamed.WebComponent
import unnamed.WebComponentImpl
import unnamed.WebLoginLauncherFactory
import unnamed.YandexComponent
import unnamed.YandexComponentImpl
import unnamed.YandexLoginCallback
import unnamed.YandexLoginContract
import unnamed.YandexLoginDelegate
import unnamed.YandexLoginLauncherFactory
import unnamed.DependencyProvider

class SsoActivity : BaseMvpActivity(), SsoView {
	/**
	 * Each onCreate sets at most one of these four launchers, the one for the presenter's provider
	 * type. The others stay null, so the ?. calls on them below do nothing.
	 */
	var googleLoginLauncher : GoogleLoginLauncherImpl? = null
	var facebookLoginLauncher : FacebookLoginLauncherImpl? = null
	var webLoginLauncher : WebLoginLauncherImpl? = null
	var yandexLoginLauncher : YandexLoginLauncherImpl? = null
	lateinit var presenter : SsoActivityPresenter
	lateinit var googleLoginLauncherFactory : GoogleLoginLauncherFactory
	lateinit var facebookLoginLauncherFactory : FacebookLoginLauncherFactory
	lateinit var webLoginLauncherFactory : WebLoginLauncherFactory
	lateinit var yandexLoginLauncherFactory : YandexLoginLauncherFactory
	override fun onCreate(bundle : Bundle?) {
        super.onCreate(bundle)
        val appComponent = DependencyProvider.main() as AppComponent
        // Each provider component is cast down to its Impl class to reach its dependencies value,
        // which builds that provider's factory.
        googleLoginLauncherFactory = GoogleLoginLauncherFactory((
	        (appComponent.googleComponentProvider.get() as GoogleComponent) as GoogleComponentImpl).dependencies.value)
        facebookLoginLauncherFactory =
            FacebookLoginLauncherFactory((
	            (appComponent.facebookComponentProvider.get() as FacebookComponent) as FacebookComponentImpl).dependencies.value)
        webLoginLauncherFactory = WebLoginLauncherFactory(((appComponent.webComponentProvider.get() as WebComponent) as WebComponentImpl).dependencies.value)
        yandexLoginLauncherFactory =
            YandexLoginLauncherFactory(((appComponent.yandexComponentProvider.get() as YandexComponent) as YandexComponentImpl).dependencies.value)
        // presenter is lateinit, so it must already be set at this point, or reading providerType
        // throws.
        val providerType = presenter.providerType
        if (providerType == ProviderTypeEnum.GOOGLE) {
            val googleLoginLauncherFactory = this.googleLoginLauncherFactory
	        // createLauncher can return null. Registration is then skipped, and
	        // onGoogleLoginRequested later does nothing.
	        val google = googleLoginLauncherFactory.createLauncher(activityResultRegistry, this)
	        googleLoginLauncher = google
	        if (google != null) {
		        val contract = ActivityResultContracts.StartIntentSenderForResult()
		        val callback = GoogleLoginCallback(google, 0)
		        val owner : LifecycleOwner = google.lifecycleOwner
		        // The result callback is registered under a fixed key with the launcher's own
		        // registry and lifecycle owner. The returned ActivityResultLauncher is stored on
		        // the launcher.
		        google.resultLauncher = google.resultRegistry.register("GoogleLoginLauncherImpl", owner, contract, callback)
	        }
        } else if (providerType == ProviderTypeEnum.FACEBOOK) {
            facebookLoginLauncher = facebookLoginLauncherFactory.createLauncher(this)
        } else if (providerType == ProviderTypeEnum.YANDEX) {
            val yandexLoginLauncher = yandexLoginLauncherFactory.createLauncher(activityResultRegistry, this)
            this.yandexLoginLauncher = yandexLoginLauncher
            if (yandexLoginLauncher != null) {
	            // The delegate is cast to YandexLoginDelegate only to read the options that
	            // configure the Yandex contract.
	            val delegate = yandexLoginLauncher.delegate as YandexLoginDelegate
	            val contract = YandexLoginContract(delegate.options)
	            val callback = YandexLoginCallback(yandexLoginLauncher, 0)
	            val owner : LifecycleOwner = yandexLoginLauncher.lifecycleOwner
	            yandexLoginLauncher.resultLauncher = yandexLoginLauncher.resultRegistry.register("YandexLoginLauncherImpl", owner, contract, callback)
            }
        } else if (providerType != null) {
            val create = webLoginLauncherFactory.createLauncher(this)
            webLoginLauncher = create
            if (create != null) {
	            create.activity = this
            }
        }
        // This handles a data URI in the starting intent. URIs that arrive later come in through
        // onNewIntent.
        handleIntent(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
	    // The references are dropped after super.onDestroy, so no launcher outlives this activity
	    // instance through these fields.
	    googleLoginLauncher = null
	    facebookLoginLauncher = null
	    webLoginLauncher = null
	    yandexLoginLauncher = null
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    /**
     * Each web outcome sends its own SsoEvent through the web launcher, if there is one. It marks
     * the presenter's login as finished either way.
     */
    override fun onWebLoginUnavailable() {
        webLoginLauncher?.sendEvent(SsoEvent.WEB_UNAVAILABLE)
        presenter.loginFinished = true
    }

    override fun onWebLoginCancelled() {
        webLoginLauncher?.sendEvent(SsoEvent.WEB_CANCELLED)
        presenter.loginFinished = true
    }

    override fun onWebLoginFailed() {
        webLoginLauncher?.sendEvent(SsoEvent.WEB_FAILED)
        presenter.loginFinished = true
    }

    override fun onGoogleLoginRequested() {
        googleLoginLauncher?.launch()
    }

    override fun loginWithFacebook() {
	    facebookLoginLauncher?.let {
		     // Logging out first makes each request start without an existing Facebook session.
		     // Only the "email" read permission is asked for, and analytics then records that
		     // login started.
		     it.loginManager.logOut()
		     it.loginManager.logInWithReadPermissions(
			     it.activity, it.callbackManager, listOf("email"))
		     (it.dependencies as FacebookLoginLauncherDependencies).analytics.onLoginStarted(
			     SsoEvent.FACEBOOK_LOGIN_STARTED)
        }
    }

    override fun navigateToTargetScreen() {
        // With no target class name, only finish() runs. Otherwise the target starts with
        // CLEAR_TOP and REORDER_TO_FRONT flags and the EXTRA_FROM_SSO_ACTIVITY extra set to true,
        // and this screen finishes afterwards.
        presenter.targetActivityClassName?.let {
	        startActivity(Intent().setClassName(this, it)
		                  .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
		                  .putExtra("EXTRA_FROM_SSO_ACTIVITY", true))
        }
        finish()
    }

    /**
     * Only an intent that carries a data URI does anything. The URI goes to the web launcher if
     * one exists. Navigation is requested through the presenter's view even for non-web providers,
     * and nothing happens if no view is attached.
     */
    fun handleIntent(intent: Intent?) {
        if (intent != null) {
	        intent.data?.let {
		        uri : Uri ->
                webLoginLauncher?.handleUri(uri)
                presenter.view?.navigateToTargetScreen()
            }
        }
    }

    companion object {
	    const val requestCode = 0
    }
}
