package com.dorrarex.platform.components.myk.auth.sso.di

import com.dorrarex.platform.components.myk.auth.sso.google.impl.GoogleLoginLauncherImpl

import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.provider
import org.kodein.di.singleton

import unnamed.DiModuleBase
import unnamed.DispatchersProvider
import unnamed.GoogleLoginInteractor
import unnamed.GoogleSsoAuthProvider
import unnamed.GoogleSsoSettings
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

        // The interactor is served by the same SsoStateEmitter singleton
        bind<GoogleLoginInteractor>() with provider { instance<SsoStateEmitter>() }
        // Each lookup builds a fresh launcher, but every launcher reports through GoogleLoginInteractor to
        // the single SsoStateEmitter, so all of them share one login state.
        bind<GoogleSsoAuthProvider> {
            provider {
                GoogleLoginLauncherImpl(
                    googleLoginInteractor = instance<GoogleLoginInteractor>(),
                    googleSsoSettings = instance<GoogleSsoSettings>(),
                    dispatchersProvider = instance<DispatchersProvider>()
                )
            }
        }
    }
}
