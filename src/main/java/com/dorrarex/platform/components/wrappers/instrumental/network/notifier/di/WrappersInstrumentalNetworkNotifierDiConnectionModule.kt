/*
 * Wires the instrumental network notifier into a Kodein container. It imports its dependency
 * modules first, then binds one shared InstrumentalNetworkNotifierWrapper and wraps it in an
 * adapter contributed to the InstrumentalNetworkNotifier set. It also registers a
 * ServiceLocatorModule spec that builds NetworkNotifierLocatorModule and obtains its configurator.
 * Bindings resolve their dependencies only when retrieved, so their order inside buildModule is
 * free.
 */
package com.dorrarex.platform.components.wrappers.instrumental.network.notifier.di

import com.dorrarex.platform.components.common.network.ComponentsCommonNetworkDiConnectionModule
import com.dorrarex.platform.components.wrappers.core.di.WrappersCoreDiConnectionModule
import com.dorrarex.platform.components.wrappers.instrumental.network.di.WrappersInstrumentalNetworkDiConnectionModule
import com.dorrarex.platform.wrappers.instrumental.network.notifier.InstrumentalNetworkNotifierWrapper
import com.dorrarex.platform.wrappers.instrumental.network.notifier.locator.InstrumentalNetworkNotifierModuleConfigurator
import org.kodein.di.DI
import org.kodein.di.bindProvider
import org.kodein.di.bindSingleton
import org.kodein.di.inBindSet
import org.kodein.di.instance
import org.kodein.di.provider
import org.kodein.di.singleton
import unnamed.DiModuleBase
import unnamed.HttpListener as InstrumentalNetworkNotifier
import unnamed.InstrumentalNetworkNotifierAdapter
import unnamed.NativeCoreModule4
import unnamed.NetworkNotifierLocatorModule
import unnamed.CollectionHolder as ServiceLocatorModule
import unnamed.bindServiceLocatorModuleSpecProvider

class WrappersInstrumentalNetworkNotifierDiConnectionModule(
    private val wrappersCoreDiConnectionModule: WrappersCoreDiConnectionModule,
    private val commonNetworkDiConnectionModule: ComponentsCommonNetworkDiConnectionModule,
    private val wrappersInstrumentalNetworkDiConnectionModule: WrappersInstrumentalNetworkDiConnectionModule?
): DiModuleBase() {
    override fun DI.Builder.buildModule() {
        // importOnce adds a module reached through several paths only once.
        importOnce(wrappersCoreDiConnectionModule)
        importOnce(commonNetworkDiConnectionModule)
        // When this module is null, nothing is imported for it.
        wrappersInstrumentalNetworkDiConnectionModule?.let { importOnce(it) }

        // Contributes one element to the InstrumentalNetworkNotifier set instead of a sole
        // binding, and singleton keeps one adapter per container.
        inBindSet<InstrumentalNetworkNotifier> {
            bind {
                singleton {
                    InstrumentalNetworkNotifierAdapter(
                        instance<InstrumentalNetworkNotifierWrapper>()
                    )
                }
            }
        }
        // A provider binding, so each request creates a fresh configurator.
        bindProvider<InstrumentalNetworkNotifierModuleConfigurator> {
            InstrumentalNetworkNotifierModuleConfigurator()
        }
        // Describes the locator module: its class, dependencies and how its configurator is obtained
        bindServiceLocatorModuleSpecProvider {
            // The provider is fetched once here, but each call of configuratorProvider() still
            // yields a new configurator.
            val configuratorProvider = provider<InstrumentalNetworkNotifierModuleConfigurator>()
            ServiceLocatorModule(
                NetworkNotifierLocatorModule::class.java,
                emptySet<Class<*>>(),
                setOf(NativeCoreModule4::class.java),
                { NetworkNotifierLocatorModule(it) },
                { configuratorProvider() }
            )
        }
        // Also a provider, so each retrieval constructs a new locator module.
        bindProvider<NetworkNotifierLocatorModule> {
            NetworkNotifierLocatorModule(instance())
        }
        // A singleton, so the adapter and any other consumer share one wrapper.
        bindSingleton<InstrumentalNetworkNotifierWrapper> {
            InstrumentalNetworkNotifierWrapper(instance())
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
