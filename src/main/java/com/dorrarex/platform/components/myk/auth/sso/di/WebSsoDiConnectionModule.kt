/*
 * Registers the web SSO bindings with Kodein: the given settings become a singleton, one view
 * model is built from them, that view model is handed out as the login interactor, and each
 * lifecycle owner gets its own result listener tied to it.
 */
package com.dorrarex.platform.components.myk.auth.sso.di

import androidx.lifecycle.LifecycleOwner
import com.dorrarex.platform.components.myk.auth.sso.web.impl.AuthResultListenerImpl
import org.kodein.di.DI
import org.kodein.di.bindFactory
import org.kodein.di.bindProvider
import org.kodein.di.bindSingleton
import org.kodein.di.instance
import unnamed.DiModuleBase
import unnamed.DispatchersProvider
import unnamed.AuthResultListener
import unnamed.WebLoginInteractor
import unnamed.EmptyMarker3
import unnamed.WebSsoSettings
import unnamed.WebSsoViewModel

internal class WebSsoDiConnectionModule(
    private val webSsoSettings: WebSsoSettings
) : DiModuleBase() {

    override fun DI.Builder.buildModule() {
        bindSingleton<WebSsoSettings> {
            webSsoSettings
        }
        // Built once on first request, so its settings, repository and dispatchers stay fixed for
        // the container's life.
        bindSingleton<WebSsoViewModel> {
            WebSsoViewModel(
                authUisRepository = instance<EmptyMarker3>(),
                webSsoSettings = instance<WebSsoSettings>(),
                dispatchersProvider = instance<DispatchersProvider>()
            )
        }
        // The view model also serves as the interactor
        bindProvider<WebLoginInteractor> {
            // The provider resolves the singleton on each call, so every request returns the same
            // view model.
            instance<WebSsoViewModel>() as WebLoginInteractor
        }
        // Each call with an owner builds a new listener, but all listeners share one interactor.
        bindFactory<LifecycleOwner, AuthResultListener> { owner: LifecycleOwner ->
            AuthResultListenerImpl(
                webLoginInteractor = instance<WebLoginInteractor>(),
                lifecycleOwner = owner
            )
        }
    }
}
