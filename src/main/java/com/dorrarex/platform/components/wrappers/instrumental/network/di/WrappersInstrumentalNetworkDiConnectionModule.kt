/*
 * Wires the instrumental network pieces into a Kodein container in the same way as the
 * cryptography module, with one extra input: a caller-supplied lambda that makes the
 * RevocationChecker from the direct container. The configurator is built from the container, and
 * the spec in the shared locator set fetches configurators lazily through a provider.
 * SourceHolder4 is a singleton over a provider-bound locator module.
 */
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
import unnamed.CollectionHolder as InstrumentalNetworkModuleSpec
import unnamed.NativeCoreModule4 as InstrumentalNetworkLocatorModule
import unnamed.RevocationChecker
import unnamed.ClassBinding as ServiceLocatorModuleSpec
import unnamed.SourceHolder4

/**
 * @param instrumentalNetworkConfigurationProvider lambda to get instrumental network module configuration
 */
class WrappersInstrumentalNetworkDiConnectionModule(
    private val wrappersCoreDiConnectionModule: WrappersCoreDiConnectionModule,
    private val instrumentalNetworkConfigurationProvider: (kodein: DirectDI) -> RevocationChecker
) : DiModule() {
    override fun DI.Builder.buildModule() {
        // Imported once, so sharing the core module across wrapper modules does not cause a
        // duplicate-import error.
        importOnce(wrappersCoreDiConnectionModule)

        bindProvider<RevocationChecker> {
            // Here this is the DirectDI, so the caller's lambda can resolve other bindings, and it
            // runs again on every lookup.
            instrumentalNetworkConfigurationProvider(this)
        }
        bindProvider<InstrumentalNetworkModuleConfigurator> {
            InstrumentalNetworkModuleConfigurator(instance())
        }
        // Provide modules specification to be registered to the service locator registry
        inBindSet<ServiceLocatorModuleSpec> {
            add {
                provider {
                    // Resolved lazily: the configurator, and with it the caller's lambda, runs
                    // only when the spec's configurator lambda is called, once per call.
                    val configuratorProvider = provider<InstrumentalNetworkModuleConfigurator>()
                    InstrumentalNetworkModuleSpec(
                        InstrumentalNetworkLocatorModule::class.java,
                        emptySet<Class<*>>(),
                        emptySet<Class<*>>(),
                        { InstrumentalNetworkLocatorModule(it) },
                        { configuratorProvider() }
                    )
                }
            }
        }
        bindProvider<InstrumentalNetworkLocatorModule> {
            InstrumentalNetworkLocatorModule(instance())
        }
        // The native network wrapper the network module's client is built on, over this
        // module's locator module.
        bindSingleton<SourceHolder4> {
            // Built on first lookup only; later lookups get the same instance even though the
            // locator module binding is a provider.
            SourceHolder4(instance<InstrumentalNetworkLocatorModule>())
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
