package com.dorrarex.platform.components.wrappers.instrumental.network.di

import com.dorrarex.platform.components.wrappers.core.di.WrappersCoreDiConnectionModule
import com.dorrarex.platform.wrappers.instrumental.network.locator.InstrumentalNetworkModuleConfigurator
import org.kodein.di.DI
import org.kodein.di.DirectDI
import org.kodein.di.bindProvider
import org.kodein.di.bindSingleton
import org.kodein.di.inBindSet
import org.kodein.di.instance
import org.kodein.di.provider
import unnamed.DiModule
import unnamed.InstrumentalNetworkLocatorModule
import unnamed.InstrumentalNetworkModuleSpec
import unnamed.RevocationChecker
import unnamed.ServiceLocatorModuleSpec
import unnamed.SourceHolder

/**
 * @param instrumentalNetworkConfigurationProvider lambda to get instrumental network module configuration
 */
class WrappersInstrumentalNetworkDiConnectionModule(
    private val wrappersCoreDiConnectionModule: WrappersCoreDiConnectionModule,
    private val instrumentalNetworkConfigurationProvider: (kodein: DirectDI) -> RevocationChecker
) : DiModule() {
    override fun DI.Builder.buildModule() {
        // importOnce lets other wrapper modules import the same core module without
        // duplicate-binding errors.
        importOnce(wrappersCoreDiConnectionModule)

        // The caller's lambda gets this container's DirectDI, so it can resolve other bindings. As
        // a provider binding, it runs again on every RevocationChecker lookup.
        bindProvider<RevocationChecker> {
            instrumentalNetworkConfigurationProvider(this)
        }
        bindProvider<InstrumentalNetworkModuleConfigurator> {
            InstrumentalNetworkDefaultServiceLocatorConfiguratorInjector.serviceLocatorConfigurator(
                instance(),
                instance()
            )
        }
        // Provide modules specification to be registered to the service locator registry
        inBindSet<ServiceLocatorModuleSpec> {
            add {
                provider {
                    // The configurator is built only when the spec's lambda runs, and each call
                    // yields a fresh instance.
                    val configuratorProvider = provider<InstrumentalNetworkModuleConfigurator>()
                    InstrumentalNetworkModuleSpec(
                        InstrumentalNetworkLocatorModule::class.java,
                        emptySet(),
                        emptySet(),
                        { InstrumentalNetworkLocatorModule() },
                        { configuratorProvider() }
                    )
                }
            }
        }
        bindProvider<InstrumentalNetworkLocatorModule> {
            InstrumentalNetworkLocatorModule()
        }
        bindSingleton<SourceHolder> {
            // SourceHolder is a singleton, so this configurator is resolved once and is not shared
            // with the instances the spec creates.
            val configurator = instance<InstrumentalNetworkModuleConfigurator>()
            val serviceLocator = instance<ServiceLocator>()
            InstrumentalNetworkModuleComponentWrapper(
                configurator.libraryWrappers,
                configurator.libraryWrappersRegistry,
                serviceLocator
            )
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
