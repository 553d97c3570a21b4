/*
 * Registers Kodein provider bindings that build launcher, resource, split and email helpers from
 * an Android Context. buildModule imports the Android and device-info modules first, then binds
 * each type to a private companion factory that resolves its dependencies through the DirectDI it
 * is given. Every binding is a provider, so each request builds a new object, and each factory
 * that resolves ContextHolder5 gets its own fresh holder.
 */
package com.dorrarex.platform.components.common.launchers

import android.content.Context
import com.dorrarex.platform.components.common.deviceinfo.ComponentsDeviceInfoDiConnectionModule
import com.dorrarex.platform.components.common.di.android.AndroidDiConnectionModule
import org.kodein.di.DI
import org.kodein.di.DirectDI
import org.kodein.di.bindProvider
import org.kodein.di.instance
import unnamed.AppLauncher
import unnamed.AppLauncherHolder
import unnamed.AppResourceProvider
import unnamed.ContextHolder5
import unnamed.DeviceInfoProvider
import unnamed.DiModuleBase
import unnamed.EmailLauncher
import unnamed.EmailSender
import unnamed.SplitClassLoaderInstaller
import unnamed.SplitStateObserver
import unnamed.StreamDataSource
import unnamed.TypedHelper
import unnamed.TypedHelperAlt
import unnamed.TypedHelperFactory

class ComponentsLaunchersDiConnectionModule(
    private val androidDiConnectionModule: AndroidDiConnectionModule,
    private val deviceInfoDiConnectionModule: ComponentsDeviceInfoDiConnectionModule
) : DiModuleBase() {

    override fun DI.Builder.buildModule() {
        // Imports come before the bindings so the factories below can resolve Context and
        // DeviceInfoProvider. importOnce skips a module already imported into this builder.
        importOnce(androidDiConnectionModule)
        importOnce(deviceInfoDiConnectionModule)

        bindProvider<ContextHolder5> {
            provideContextHolder5(this)
        }

        bindProvider<AppLauncher> {
            provideAppLauncher(this)
        }

        bindProvider<TypedHelperFactory> {
            provideTypedHelperFactory(this)
        }

        bindProvider<StreamDataSource> {
            provideStreamDataSource(this)
        }

        // TypedHelperAlt is served by the same TypedHelper class as TypedHelperFactory, differing
        // only in the constructor argument.
        bindProvider<TypedHelperAlt> {
            provideTypedHelper(this)
        }

        bindProvider<SplitStateObserver> {
            provideSplitStateObserver(this)
        }

        bindProvider<EmailSender> {
            provideEmailSender(this)
        }
    }

    companion object {
        private fun provideContextHolder5(di: DirectDI) : ContextHolder5 {
            // Each call wraps the Context from the graph, so two resolutions yield two distinct
            // holders.
            return ContextHolder5(di.instance<Context>())
        }

        private fun provideAppLauncher(di: DirectDI) : AppLauncher {
            // AppLauncher is satisfied by AppLauncherHolder, which receives its own new
            // ContextHolder5.
            return AppLauncherHolder(di.instance<ContextHolder5>())
        }

        private fun provideTypedHelperFactory(di: DirectDI) : TypedHelperFactory {
            // The launcher is resolved, but the helper is created from its kind only
            di.instance<ContextHolder5>()
            // The returned helper is built from this constant argument alone, and the holder
            // resolved above is not passed to it.
            return TypedHelper(26)
        }

        private fun provideStreamDataSource(di: DirectDI) : StreamDataSource {
            // The resource provider gets both the raw Context and a separately built
            // ContextHolder5 around it.
            return AppResourceProvider(di.instance<Context>(), di.instance<ContextHolder5>())
        }

        private fun provideTypedHelper(di: DirectDI) : TypedHelperAlt {
            di.instance<ContextHolder5>()
            return TypedHelper(14)
        }

        private fun provideSplitStateObserver(di: DirectDI) : SplitStateObserver {
            di.instance<ContextHolder5>()
            // As with the typed helpers, the ContextHolder5 lookup does not feed the returned
            // installer.
            return SplitClassLoaderInstaller(5)
        }

        private fun provideEmailSender(di: DirectDI) : EmailSender {
            // DeviceInfoProvider must be bound somewhere in the graph, or Kodein throws when an
            // EmailSender is requested, not when the module is built.
            return EmailLauncher(
                di.instance<Context>(),
                di.instance<ContextHolder5>(),
                di.instance<DeviceInfoProvider>()
            )
        }
    }

}
