package com.dorrarex.platform.components.myk.auth.sso.di

import android.content.Context
import com.dorrarex.platform.components.common.coroutines.CoroutinesDiConnectionModule
import com.dorrarex.platform.components.common.di.android.AndroidDiConnectionModule
import com.dorrarex.platform.components.common.network.ComponentsCommonNetworkDiConnectionModule
import com.dorrarex.platform.components.myk.auth.sso.base.impl.uis.UisRemoteServiceImpl
import com.dorrarex.platform.components.myk.auth.sso.web.impl.uis.AuthUisServiceImpl
import com.dorrarex.platform.components.myk.auth.sso.web.impl.uis.SsoProvidersSource
import org.kodein.di.DI
import org.kodein.di.bindSingleton
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance
import unnamed.DiHolder
import unnamed.DiModuleBase
import unnamed.EmptyMarker
import unnamed.GoogleSsoSettings
import unnamed.StateMarker
import unnamed.TokenStorage
import unnamed.UisSettings
import unnamed.WebSsoSettings
import unnamed.YandexSsoSettings

public class SsoDiConnectionModule(
    private val componentsCommonNetworkDiConnectionModule: ComponentsCommonNetworkDiConnectionModule,
    private val androidDiConnectionModule: AndroidDiConnectionModule,
    private val coroutinesDiConnectionModule: CoroutinesDiConnectionModule,
    private val uisSettings: UisSettings,
    private val googleSsoSettings: GoogleSsoSettings,
    private val webSsoSettings: WebSsoSettings,
    private val yandexSsoSettings: YandexSsoSettings
) : DiModuleBase() {
    override fun DI.Builder.buildModule() {
        // importOnce skips a module that is already imported, so shared dependency modules reached
        // through several SSO modules do not cause duplicate bindings.
        importOnce(componentsCommonNetworkDiConnectionModule)
        importOnce(androidDiConnectionModule)
        importOnce(coroutinesDiConnectionModule)
        // The constructor-supplied settings are exposed as a binding so the provider functions
        // below can resolve them with instance().
        bindSingleton<UisSettings> { provideUisSettings(this@SsoDiConnectionModule, this) }
        // Singletons are built lazily on first lookup, so these bindings may refer to each other
        // regardless of declaration order.
        bindSingleton<TokenStorage> { provideBaseUis(this) }
        bindSingleton<StateMarker> { provideAuthUis(this) }
        bindSingleton<EmptyMarker> { provideSsoProvidersSource(this) }
        importOnce(GoogleSsoDiConnectionModule(googleSsoSettings))
        importOnce(FacebookSsoDiConnectionModule())
        importOnce(WebSsoDiConnectionModule(webSsoSettings))
        importOnce(YandexSsoDiConnectionModule(yandexSsoSettings))
    }

    public companion object {
        @JvmStatic
        public fun provideBaseUis(di: NoArgBindingDI<Any>): UisRemoteServiceImpl = with(di) {
            val uisSettings = instance<UisSettings>()
            val diHolder = instance<DiHolder>()
            UisRemoteServiceImpl(uisSettings, diHolder)
        }

        @JvmStatic
        public fun provideUisSettings(module: SsoDiConnectionModule, di: NoArgBindingDI<Any>): UisSettings =
            module.uisSettings

        @JvmStatic
        public fun provideAuthUis(di: NoArgBindingDI<Any>): AuthUisServiceImpl = with(di) {
            // This module does not bind WebSsoSettings itself; lookup fails unless an imported
            // module provides it.
            val webSsoSettings = instance<WebSsoSettings>()
            val uisSettings = instance<UisSettings>()
            val diHolder = instance<DiHolder>()

            AuthUisServiceImpl(webSsoSettings, uisSettings, diHolder)
        }

        @JvmStatic
        public fun provideSsoProvidersSource(di: NoArgBindingDI<Any>): SsoProvidersSource = with(di) {
            // StateMarker resolves to the AuthUisServiceImpl singleton bound above, so this source
            // shares that instance rather than creating its own.
            val ssoSourceStateMarker = instance<StateMarker>()
            val webSsoSettings = instance<WebSsoSettings>()
            val context = instance<Context>()

            SsoProvidersSource(ssoSourceStateMarker, webSsoSettings, context)
        }
    }
}
