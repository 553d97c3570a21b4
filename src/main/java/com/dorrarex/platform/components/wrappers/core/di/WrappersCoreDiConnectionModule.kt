/*
 * Registers the Kodein bindings that build the native-core service locator. Configuration objects
 * come from the constructor lambdas and are bound as providers, so each lookup calls the lambda
 * again. MobileServiceLocator is a singleton built from the ready gate and three of those
 * configurations. ServiceLocatorProvider wraps it in a LazyServiceLocator together with the module
 * configurator, the gate and the set of ClassBinding entries. LocatorModule is bound both as a
 * module spec and as a plain provider.
 */
package com.dorrarex.platform.components.wrappers.core.di

import com.dorrarex.platform.components.common.deviceinfo.ComponentsDeviceInfoDiConnectionModule
import com.dorrarex.platform.components.wrappers.core.domain.DefaultNativeHardwareIdProvider
import com.dorrarex.platform.wrappers.nativecore.locator.MobileServiceLocator
import com.dorrarex.platform.wrappers.nativecore.locator.NativeCoreProductModuleConfigurator
import org.kodein.di.DI
import org.kodein.di.bindProvider
import org.kodein.di.bindSet
import org.kodein.di.bindSingleton
import org.kodein.di.instance
import org.kodein.di.provider
import unnamed.AuthConfiguration
import unnamed.ClassBinding
import unnamed.CollectionHolder
import unnamed.DiModuleBase
import unnamed.EnvironmentConfiguration
import unnamed.HardwareIdProvider2
import unnamed.LazyServiceLocator
import unnamed.LocatorConfiguration
import unnamed.LocatorModule
import unnamed.ModuleConfigurator
import unnamed.NativeEnvironmentReadyGate
import unnamed.ServiceLocatorProvider
import unnamed.TracerConfiguration
import unnamed.Transcoders
import unnamed.bindServiceLocatorModuleSpecProvider

class WrappersCoreDiConnectionModule(
    private val nativeEnvironmentReadyGateProvider: () -> NativeEnvironmentReadyGate,
    private val mobileServiceLocatorConfigurationProvider: () -> LocatorConfiguration,
    private val tracerConfigurationProvider: () -> TracerConfiguration,
    private val environmentConfigurationProvider: () -> EnvironmentConfiguration,
    private val featureFlagsConfigurationProvider: () -> AuthConfiguration,
    private val componentsDeviceInfoDiConnectionModule: ComponentsDeviceInfoDiConnectionModule
) : DiModuleBase() {

    override fun DI.Builder.buildModule() {
        // The device-info module is pulled in before any local binding, so its bindings are part
        // of this container.
        importOnce(this, componentsDeviceInfoDiConnectionModule)

        bindSingleton<HardwareIdProvider2> {
            DefaultNativeHardwareIdProvider(instance())
        }

        // Being a provider, this calls the lambda on every lookup, so each consumer gets whatever
        // the lambda returns at that moment.
        bindProvider<NativeEnvironmentReadyGate> { nativeEnvironmentReadyGateProvider() }

        // As a singleton, the locator keeps the gate and configuration values from its first
        // resolution, and later lambda results never reach it.
        bindSingleton<MobileServiceLocator> {
            MobileServiceLocator(
                instance<NativeEnvironmentReadyGate>(),
                instance<LocatorConfiguration>(),
                instance<TracerConfiguration>(),
                instance<EnvironmentConfiguration>()
            )
        }

        // Kodein resolves bindings when they are retrieved, so binding these after the locator
        // that uses them is fine.
        bindProvider<LocatorConfiguration> { mobileServiceLocatorConfigurationProvider() }

        bindProvider<TracerConfiguration> { tracerConfigurationProvider() }

        bindProvider<EnvironmentConfiguration> { environmentConfigurationProvider() }

        bindProvider<AuthConfiguration> { featureFlagsConfigurationProvider() }

        // Declares the set that other modules can add ClassBinding entries to; it stays empty if
        // none do.
        bindSet<ClassBinding>()

        bindSingleton<Transcoders> { Transcoders() }

        bindSingleton<ModuleConfigurator> { ModuleConfigurator() }

        bindSingleton<ServiceLocatorProvider> {
            val moduleConfigurator = instance<ModuleConfigurator>()
            val nativeEnvironmentReadyGate = instance<NativeEnvironmentReadyGate>()
            val classBindings = instance<Set<ClassBinding>>()
            // A provider rather than an instance, so building this binding does not build the
            // MobileServiceLocator.
            val mobileServiceLocatorProvider = provider<MobileServiceLocator>()
            // The locator is resolved lazily, on each call of the passed lambda
            LazyServiceLocator(moduleConfigurator, nativeEnvironmentReadyGate, classBindings) {
                mobileServiceLocatorProvider()
            }
        }

        bindProvider<NativeCoreProductModuleConfigurator> { NativeCoreProductModuleConfigurator(instance()) }

        // Describes LocatorModule with two empty class sets, a factory that passes its argument to
        // the constructor, and a configurator resolved on each call.
        bindServiceLocatorModuleSpecProvider {
            val configuratorProvider = provider<NativeCoreProductModuleConfigurator>()
            CollectionHolder(
                LocatorModule::class.java,
                emptySet<Class<*>>(),
                emptySet<Class<*>>(),
                { LocatorModule(it) },
                { configuratorProvider() }
            )
        }

        // Each lookup builds a new LocatorModule, with its constructor argument resolved from the
        // container.
        bindProvider<LocatorModule> { LocatorModule(instance()) }
    }
}
