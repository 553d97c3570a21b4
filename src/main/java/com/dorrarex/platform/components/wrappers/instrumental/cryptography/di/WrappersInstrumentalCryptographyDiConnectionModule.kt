/*
 * Registers the instrumental cryptography pieces in a Kodein container: a configurator, a locator
 * module, a spec added to the shared set of service locator module specs, and a singleton wrapper
 * built on the locator module. The spec holds the locator module class, two empty class sets, a
 * factory lambda that builds the module from its argument, and a lambda that fetches a
 * configurator from the container each time it is called.
 */
package com.dorrarex.platform.components.wrappers.instrumental.cryptography.di

import com.dorrarex.platform.components.wrappers.core.di.WrappersCoreDiConnectionModule
import com.dorrarex.platform.wrappers.instrumental.cryptography.InstrumentalCryptographyWrapper
import com.dorrarex.platform.wrappers.instrumental.cryptography.locator.InstrumentalCryptographyConfigurator
import org.kodein.di.DI
import org.kodein.di.bindProvider
import org.kodein.di.bindSingleton
import org.kodein.di.inBindSet
import org.kodein.di.instance
import org.kodein.di.provider
import unnamed.DiModule
import unnamed.NativeCoreModule2 as InstrumentalCryptographyLocatorModule
import unnamed.ServiceRegistration as InstrumentalCryptographyModuleSpec
import unnamed.ClassBinding as ServiceLocatorModuleSpec

class WrappersInstrumentalCryptographyDiConnectionModule(
    private val wrappersCoreDiConnectionModule: WrappersCoreDiConnectionModule,
) : DiModule() {

    override fun DI.Builder.buildModule() {
        // importOnce lets several wrapper modules import the same core module without Kodein
        // rejecting a duplicate import.
        importOnce(wrappersCoreDiConnectionModule)

        // As a provider binding, each lookup builds a new configurator rather than sharing one.
        bindProvider<InstrumentalCryptographyConfigurator> {
            InstrumentalCryptographyConfigurator()
        }
        // Provide modules specification to be registered to the service locator registry
        inBindSet<ServiceLocatorModuleSpec> {
            add {
                provider {
                    // Only a provider is captured here, so a configurator is created each time the
                    // spec's last lambda runs, not when the spec is built.
                    val configuratorProvider = provider<InstrumentalCryptographyConfigurator>()
                    InstrumentalCryptographyModuleSpec(
                        InstrumentalCryptographyLocatorModule::class.java,
                        emptySet<Class<*>>(),
                        emptySet<Class<*>>(),
                        { InstrumentalCryptographyLocatorModule(it) },
                        { configuratorProvider() }
                    )
                }
            }
        }
        bindProvider<InstrumentalCryptographyLocatorModule> {
            // Also a provider binding, so every lookup makes a new locator module, while the
            // wrapper below keeps the one it got first.
            InstrumentalCryptographyLocatorModule(instance())
        }
        bindSingleton<InstrumentalCryptographyWrapper> {
            // As a singleton, the wrapper resolves its locator module once.
            InstrumentalCryptographyWrapper(instance<InstrumentalCryptographyLocatorModule>())
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
