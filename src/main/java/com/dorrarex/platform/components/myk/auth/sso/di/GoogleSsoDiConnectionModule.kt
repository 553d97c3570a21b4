package com.dorrarex.platform.components.myk.auth.sso.di

import com.dorrarex.platform.components.myk.auth.sso.google.impl.GoogleLoginLauncherImpl

import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.provider
import org.kodein.di.singleton

import unnamed.DiModuleBase
import unnamed.DispatchersProvider
import unnamed.GoogleSsoApiProvider
import unnamed.GoogleSsoAuthProvider
import unnamed.GoogleSsoSettings
import unnamed.Notifiable
import unnamed.SsoStateEmitter
import unnamed.TokenStorage

class GoogleSsoDiConnectionModule(
    private val googleSsoSettings: GoogleSsoSettings
) : DiModuleBase() {
    override fun DI.Builder.buildModule() {
        bind<GoogleSsoSettings>() with singleton { googleSsoSettings }

        // DispatchersProvider and TokenStorage are not bound in this module, so the container must
        // supply them before the emitter is first requested.
        bind<SsoStateEmitter>() with singleton {
            SsoStateEmitter(
                dispatchersProvider = instance<DispatchersProvider>(),
                uisRemoteService = instance<TokenStorage>()
            )
        }

        // Both interfaces are served by the same SsoStateEmitter singleton
        bind<GoogleSsoApiProvider>() with provider { instance<SsoStateEmitter>() }
        bind<Notifiable>() with provider { instance<SsoStateEmitter>() }
        // Each lookup builds a fresh launcher, but every launcher reports through Notifiable to
        // the single SsoStateEmitter, so all of them share one login state.
        bind<GoogleSsoAuthProvider> {
            provider {
                GoogleLoginLauncherImpl(
                    googleLoginInteractor = instance<Notifiable>(),
                    googleSsoSettings = instance<GoogleSsoSettings>(),
                    dispatchersProvider = instance<DispatchersProvider>()
                )
            }
        }
    }
}
