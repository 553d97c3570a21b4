/*
 * Builds the Kodein bindings for KSN discovery on top of the two imported core connection modules.
 * The constructor's factory supplies the DiscoveryConfiguration, from which a
 * KsnDiscoveryModuleConfigurator is built. A ClassBinding is added to the shared set describing
 * DiscoveryLocatorModule as a DiscoveryLocator. A singleton segment-changed wrapper is also bound.
 */
package com.dorrarex.platform.components.wrappers.ksn.discovery.di

import com.dorrarex.platform.components.wrappers.core.di.WrappersCoreDiConnectionModule
import com.dorrarex.platform.components.wrappers.ksn.core.di.WrappersKsnCoreDiConnectionModule
import com.dorrarex.platform.wrappers.ksn.discovery.locator.KsnDiscoveryModuleConfigurator
import com.dorrarex.platform.wrappers.ksn.discovery.locator.KsnDiscoverySegmentChangedWrapper

import org.kodein.di.DI
import org.kodein.di.bindProvider
import org.kodein.di.bindSingleton
import org.kodein.di.inBindSet
import org.kodein.di.instance
import org.kodein.di.provider

import unnamed.ClassBinding
import unnamed.ClassInfoBuilder
import unnamed.DiModule
import unnamed.DiscoveryConfiguration
import unnamed.AnalyticsModule as DiscoveryLocator
import unnamed.DiscoveryLocatorModule

class WrappersKsnDiscoveryDiConnectionModule(
    private val wrappersCoreDiConnectionModule: WrappersCoreDiConnectionModule,
    private val wrappersKsnCoreDiConnectionModule: WrappersKsnCoreDiConnectionModule,
    private val ksnDiscoveryConfigurationProvider: () -> DiscoveryConfiguration
) : DiModule() {

    override fun DI.Builder.buildModule() {
        // importOnce skips a module already imported elsewhere in the same container, so shared
        // dependencies are not bound twice.
        importOnce(wrappersCoreDiConnectionModule)
        importOnce(wrappersKsnCoreDiConnectionModule)

        // Bound as a provider, so the factory runs on every lookup and each new configurator gets
        // the configuration current at that moment.
        bindProvider<DiscoveryConfiguration> { ksnDiscoveryConfigurationProvider.invoke() }
        bindProvider<KsnDiscoveryModuleConfigurator> {
            KsnDiscoveryModuleConfigurator(instance())
        }
        // Registers the service locator module spec of the discovery module
        inBindSet<ClassBinding> {
            add {
                provider {
                    // The provider is resolved once per ClassBinding, but each invocation in the
                    // lambda below builds a fresh configurator.
                    val configuratorProvider = provider<KsnDiscoveryModuleConfigurator>()
                    ClassInfoBuilder(
                        DiscoveryLocatorModule::class.java,
                        setOf(DiscoveryLocator::class.java),
                        emptySet<Class<*>>(),
                        { DiscoveryLocatorModule(it) },
                        { configuratorProvider.invoke() }
                    )
                }
            }
        }
        bindProvider<DiscoveryLocatorModule> { DiscoveryLocatorModule(instance()) }

        // A singleton, so every consumer in this container shares one wrapper.
        bindSingleton { KsnDiscoverySegmentChangedWrapper(instance()) }
    }
}
