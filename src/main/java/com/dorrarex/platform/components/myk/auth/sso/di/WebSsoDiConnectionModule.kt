package com.dorrarex.platform.components.myk.auth.sso.di

import androidx.lifecycle.LifecycleOwner
import com.dorrarex.platform.components.myk.auth.sso.web.impl.WebLoginLifecycleObserver
import org.kodein.di.DI
import org.kodein.di.bindFactory
import org.kodein.di.bindProvider
import org.kodein.di.bindSingleton
import org.kodein.di.instance
import unnamed.DiModuleBase
import unnamed.DispatchersProvider
import unnamed.SignInInteractor
import unnamed.WebLoginController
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
        bindSingleton<WebSsoViewModel> {
            WebSsoViewModel(
                authUisRepository = instance<EmptyMarker3>(),
                webSsoSettings = instance<WebSsoSettings>(),
                dispatchersProvider = instance<DispatchersProvider>()
            )
        }
        // The view model also serves as both interactors
        bindProvider<SignInInteractor> {
            // The cast fails at lookup if WebSsoViewModel stops implementing this interface.
            // Because the view model is a singleton, every lookup returns that same object.
            instance<WebSsoViewModel>() as SignInInteractor
        }
        bindProvider<WebLoginInteractor> {
            instance<WebSsoViewModel>() as WebLoginInteractor
        }
        // Each call builds a new observer for the given owner, and all of them share the single
        // view model as their login interactor.
        bindFactory<LifecycleOwner, WebLoginController> { owner: LifecycleOwner ->
            WebLoginLifecycleObserver(
                loginInteractor = instance<WebLoginInteractor>(),
                owner = owner
            )
        }
    }
}
