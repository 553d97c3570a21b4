/*
 * Wires single sign-on services into a Kodein container. buildModule pulls in the shared network,
 * Android and coroutine modules, binds UIS settings, token storage, the auth service and the
 * provider source as singletons, then adds one module per sign-in provider. Each binding delegates
 * to a companion factory that resolves its dependencies from the DirectDI when the type is first
 * requested.
 */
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
import org.kodein.di.DirectDI
import unnamed.AuthUisService
import unnamed.EmptyMarker3

public class SsoDiConnectionModule internal constructor(
    private val componentsCommonNetworkDiConnectionModule: ComponentsCommonNetworkDiConnectionModule,
    private val androidDiConnectionModule: AndroidDiConnectionModule,
    private val coroutinesDiConnectionModule: CoroutinesDiConnectionModule,
    private val uisSettings: UisSettings,
    private val googleSsoSettings: GoogleSsoSettings,
    private val webSsoSettings: WebSsoSettings,
    private val yandexSsoSettings: YandexSsoSettings
) : DiModuleBase() {
    override fun DI.Builder.buildModule() {
        // importOnce skips a module already imported into this builder, so shared modules also
        // pulled in elsewhere are not bound twice.
        importOnce(componentsCommonNetworkDiConnectionModule)
        importOnce(androidDiConnectionModule)
        importOnce(coroutinesDiConnectionModule)
        // Exposes the constructor's settings, which the factories below read back through
        // instance<UisSettings>().
        bindSingleton<UisSettings> { provideUisSettings(this@SsoDiConnectionModule, this) }
        // Requests for TokenStorage get a UisRemoteServiceImpl built from the settings and a
        // DiHolder, which this module does not bind itself.
        bindSingleton<TokenStorage> { provideBaseUis(this) }
        bindSingleton<AuthUisService> { provideAuthUis(this) }
        // SsoProvidersSource is reachable only by asking for EmptyMarker3.
        bindSingleton<EmptyMarker3> { provideSsoProvidersSource(this) }
        // Each provider module receives only its own settings; the Facebook module takes none.
        importOnce(GoogleSsoDiConnectionModule(googleSsoSettings))
        importOnce(FacebookSsoDiConnectionModule())
        importOnce(WebSsoDiConnectionModule(webSsoSettings))
        importOnce(YandexSsoDiConnectionModule(yandexSsoSettings))
    }

    public companion object {
        @JvmStatic
        internal fun provideBaseUis(di: DirectDI): UisRemoteServiceImpl = with(di) {
            val uisSettings = instance<UisSettings>()
            val diHolder = instance<DiHolder>()
            UisRemoteServiceImpl(uisSettings, diHolder)
        }

        @JvmStatic
        internal fun provideUisSettings(module: SsoDiConnectionModule, di: DirectDI): UisSettings =
            module.uisSettings

        @JvmStatic
        internal fun provideAuthUis(di: DirectDI): AuthUisServiceImpl = with(di) {
            val webSsoSettings = instance<WebSsoSettings>()
            val uisSettings = instance<UisSettings>()
            val diHolder = instance<DiHolder>()

            AuthUisServiceImpl(webSsoSettings, uisSettings, diHolder)
        }

        @JvmStatic
        internal fun provideSsoProvidersSource(di: DirectDI): SsoProvidersSource = with(di) {
            // AuthUisService resolves to the AuthUisServiceImpl singleton bound above, so this source
            // shares that instance rather than creating its own.
            val ssoSourceStateMarker = instance<AuthUisService>()
            val webSsoSettings = instance<WebSsoSettings>()
            val context = instance<Context>()

            SsoProvidersSource(ssoSourceStateMarker, webSsoSettings, context)
        }
    }
}
