/*
 * Registers Facebook sign-in bindings in a Kodein container. One shared FacebookAuthViewModel is
 * built from the container's DispatchersProvider and TokenStorage and is exposed again as SsoClock
 * and SsoSession. A launcher is made per ActivityResultRegistryOwner and resolves SsoClock, so it
 * is wired to that same view model.
 */
package com.dorrarex.platform.components.myk.auth.sso.di

import androidx.activity.result.ActivityResultRegistryOwner
import org.kodein.di.DI
import org.kodein.di.DirectDI
import org.kodein.di.bindFactory
import org.kodein.di.bindProvider
import org.kodein.di.bindSingleton
import org.kodein.di.instance
import org.kodein.di.bindings.NoArgBindingDI
import unnamed.DiModuleBase
import unnamed.DispatchersProvider
import unnamed.FacebookAuthViewModel
import com.dorrarex.platform.components.myk.auth.sso.facebook.impl.FacebookLoginLauncherImpl as SsoLauncher
import unnamed.FacebookLoginInteractor as SsoClock
import unnamed.FacebookLoginLauncher as SsoLauncherFactory
import unnamed.Notifiable as SsoSession
import unnamed.TokenStorage

class FacebookSsoDiConnectionModule : DiModuleBase() {

    companion object {

        internal fun provideAuthViewModel(di: DirectDI): FacebookAuthViewModel {
            val dispatchersProvider: DispatchersProvider = di.instance()
            val facebookTokenStorage: TokenStorage = di.instance()

            // The token storage is passed as the uisRemoteService argument, and both dependencies
            // must already be bound in the container for resolution to succeed.
            return FacebookAuthViewModel(
                dispatchersProvider = dispatchersProvider,
                uisRemoteService = facebookTokenStorage
            )
        }

        // The view model singleton also serves as the clock and the session.
        internal fun provideSsoClock(di: DirectDI): SsoClock {
            return di.instance<FacebookAuthViewModel>()
        }

        internal fun provideSsoSession(di: DirectDI): SsoSession {
            return di.instance<FacebookAuthViewModel>()
        }

        internal fun createSsoLauncher(di: DirectDI, owner: ActivityResultRegistryOwner): SsoLauncherFactory {
            val ssoSession: SsoClock = di.instance()

            return SsoLauncher(ssoSession = ssoSession, owner = owner)
        }
    }

    override fun DI.Builder.buildModule() {
        // Because this is a singleton, every SsoClock, SsoSession and launcher resolved from this
        // container shares one view model and its state.
        bindSingleton { provideAuthViewModel(this) }
        bindProvider { provideSsoClock(this) }
        bindProvider { provideSsoSession(this) }
        // This creates a new launcher on each call because each one needs the caller's owner.
        bindFactory { owner: ActivityResultRegistryOwner -> createSsoLauncher(this, owner) }
    }
}
