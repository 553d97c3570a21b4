/*
 * Contributes Kodein bindings for the KSN core wrappers. It imports the core module and the
 * optional network-notifier module, then binds a configurator supplied by the caller. It also adds
 * two module specs to a ClassBinding set. Each spec gets a configurator provider when it is built,
 * but calls that provider only when its last lambda runs. The time-control wrapper is the only
 * singleton; the other bindings are rebuilt on each resolution.
 */
package com.dorrarex.platform.components.wrappers.ksn.core.di

import com.dorrarex.platform.components.wrappers.core.di.WrappersCoreDiConnectionModule
import com.dorrarex.platform.components.wrappers.instrumental.network.notifier.di.WrappersInstrumentalNetworkNotifierDiConnectionModule
import com.dorrarex.platform.wrappers.ksn.core.locator.KsnCoreProductModuleConfigurator
import com.dorrarex.platform.wrappers.ksn.core.locator.KsnCoreSdkModuleConfigurator
import com.dorrarex.platform.wrappers.ksn.core.time.control.KsnTimeControlWrapper

import java.util.Collections

import org.kodein.di.DI
import org.kodein.di.DirectDI
import org.kodein.di.bindProvider
import org.kodein.di.bindSingleton
import org.kodein.di.inBindSet
import org.kodein.di.instance
import org.kodein.di.new
import org.kodein.di.provider

import unnamed.AnalyticsModule
import unnamed.CollectionTypeAdapter as AnalyticsModuleSpec
import unnamed.ClassBinding
import unnamed.LocatorModule as CoreModule
import unnamed.DiModuleBase
import unnamed.KsnCoreConfigurator
import unnamed.NetworkModule
import unnamed.ReflectionRegistry as NetworkModuleSpec

class WrappersKsnCoreDiConnectionModule(
    private val wrappersCoreDiConnectionModule: WrappersCoreDiConnectionModule,
    private val wrappersInstrumentalNetworkNotifierDiConnectionModule: WrappersInstrumentalNetworkNotifierDiConnectionModule?,
    private val ksnCoreConfigurationProvider: () -> KsnCoreConfigurator
) : DiModuleBase() {

    override fun DI.Builder.buildModule() {
        importOnce(this, wrappersCoreDiConnectionModule)
        importOnce(this, wrappersInstrumentalNetworkNotifierDiConnectionModule)

        // This is a provider binding, so each resolution calls ksnCoreConfigurationProvider again,
        // and that lambda decides whether instances are shared.
        bindProvider<KsnCoreConfigurator> {
            provideKsnCoreConfiguration()
        }

        bindProvider<KsnCoreSdkModuleConfigurator> {
            new(::KsnCoreSdkModuleConfigurator)
        }

        // The set entry is a provider, so the network spec is rebuilt each time the set is
        // resolved.
        inBindSet<ClassBinding> { add { provider { provideSdkModuleSpec() } } }
        // Each resolution builds a new module over the service locator provider.
        bindProvider<NetworkModule> {
            NetworkModule(instance())
        }

        bindProvider<KsnCoreProductModuleConfigurator> {
            new(::KsnCoreProductModuleConfigurator)
        }

        // This is the second set entry. Its spec passes NetworkModule in the second argument,
        // where the network spec passes an empty set.
        inBindSet<ClassBinding> { add { provider { provideProductModuleSpec() } } }
        bindProvider<AnalyticsModule> {
            AnalyticsModule(instance())
        }

        // Setting sync = true makes Kodein create the wrapper under a lock, so concurrent first
        // resolutions share one instance.
        bindSingleton<KsnTimeControlWrapper>(sync = true) {
            KsnTimeControlWrapper(instance())
        }
    }

    /**
     * The receiver is DirectDI, so the constructor lambda is reached through the outer instance.
     */
    private fun DirectDI.provideKsnCoreConfiguration(): KsnCoreConfigurator =
        this@WrappersKsnCoreDiConnectionModule.ksnCoreConfigurationProvider.invoke()

    private fun DirectDI.provideSdkModuleSpec(): NetworkModuleSpec {
        // This provider is captured once per spec. Each call of the configurator lambda resolves a
        // new configurator, because that configurator uses a provider binding.
        val configuratorProvider = provider<KsnCoreSdkModuleConfigurator>()
        return NetworkModuleSpec(
            NetworkModule::class.java,
            Collections.emptySet<Class<*>>(),
            setOf(CoreModule::class.java),
            { NetworkModule(it) },
            { configuratorProvider() }
        )
    }

    private fun DirectDI.provideProductModuleSpec(): AnalyticsModuleSpec {
        val configuratorProvider = provider<KsnCoreProductModuleConfigurator>()
        return AnalyticsModuleSpec(
            AnalyticsModule::class.java,
            setOf(NetworkModule::class.java),
            setOf(CoreModule::class.java),
            { AnalyticsModule(it) },
            { configuratorProvider() }
        )
    }
}
