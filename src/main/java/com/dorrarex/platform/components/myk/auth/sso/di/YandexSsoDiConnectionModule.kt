/*
 * Registers the Yandex single sign-on objects in a Kodein container. The constructor's settings
 * become a singleton, and the container must already hold a Context. One IdentityAuthStateFlow
 * instance is shared by everything that resolves it. Each SsoHandler is built per request from
 * these bindings plus a caller-supplied YandexDependency.
 */
package com.dorrarex.platform.components.myk.auth.sso.di

import android.content.Context
import com.yandex.authsdk.YandexAuthOptions
import com.yandex.authsdk.YandexAuthSdk
import org.kodein.di.DI
import org.kodein.di.bindFactory
import org.kodein.di.bindProvider
import org.kodein.di.bindSingleton
import org.kodein.di.instance
import unnamed.DiModuleBase
import unnamed.DispatchersProvider
import unnamed.IdentityAuthStateFlow
import unnamed.SsoHandler
import unnamed.TokenStorage
import unnamed.YandexDependency
import unnamed.YandexLoginInteractor
import unnamed.YandexSsoHandler
import unnamed.YandexSsoSettings

public class YandexSsoDiConnectionModule(
    private val yandexSsoSettings: YandexSsoSettings
) : DiModuleBase() {

    override fun DI.Builder.buildModule() {
        bindSingleton<YandexSsoSettings> { yandexSsoSettings }

        // As a provider, this builds a new YandexAuthSdk on every resolution, so each handler the
        // factory creates gets its own SDK instance.
        bindProvider<YandexAuthSdk> {
            val context: Context = instance()
            YandexAuthSdk.Companion.create(
                YandexAuthOptions(
                    context,
                    false
                )
            )
        }

        bindSingleton<IdentityAuthStateFlow> {
            IdentityAuthStateFlow(
                dispatchersProvider = instance<DispatchersProvider>(),
                uisRemoteService = instance<TokenStorage>()
            )
        }
        // The interactor resolves to the one IdentityAuthStateFlow singleton, so the sign-in screen
        // and the handlers share its state. Binding a fresh instance here would split that state.
        bindProvider<YandexLoginInteractor> { instance<IdentityAuthStateFlow>() }

        // Each call with a YandexDependency creates a new handler. The registry and lifecycle
        // owner come from that argument rather than from the container, so the caller supplies its
        // own screen-bound objects.
        bindFactory<YandexDependency, SsoHandler> { yandexDependency ->
            YandexSsoHandler(
                yandexAuthSdk = instance<YandexAuthSdk>(),
                yandexLoginInteractor = instance<YandexLoginInteractor>(),
                yandexSsoSettings = instance<YandexSsoSettings>(),
                activityResultRegistry = yandexDependency.activityResultRegistry,
                lifecycleOwner = yandexDependency.lifecycleOwner
            )
        }
    }
}
