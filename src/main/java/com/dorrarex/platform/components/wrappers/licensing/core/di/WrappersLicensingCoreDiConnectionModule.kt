/*
 * Builds the dependency graph for the licensing core wrapper with Kodein. It first imports the
 * core and instrumental network modules, then binds the supplied configuration, a configurator
 * built from two resolved instances, a NativeCoreModule3 and one LicensingFactoryNative. It also
 * adds one ServiceLocatorModuleSpec to the shared ClassBinding set, pairing NativeCoreModule3 with
 * NativeCoreModule4 and handing out configurators lazily. Provider bindings rebuild their object
 * on every lookup, while the factory is created once.
 */
package com.dorrarex.platform.components.wrappers.licensing.core.di

import com.dorrarex.platform.components.wrappers.core.di.WrappersCoreDiConnectionModule
import com.dorrarex.platform.components.wrappers.instrumental.network.di.WrappersInstrumentalNetworkDiConnectionModule
import com.dorrarex.platform.wrappers.licensing.core.LicensingFactoryNative
import com.dorrarex.platform.wrappers.licensing.core.locator.LicensingCoreConfigurator

import org.kodein.di.DI
import org.kodein.di.bindProvider
import org.kodein.di.bindSingleton
import org.kodein.di.inBindSet
import org.kodein.di.instance
import org.kodein.di.provider

import unnamed.ClassBinding
import unnamed.DiModuleBase
import unnamed.LicensingCoreConfiguration
import unnamed.NativeCoreModule3
import unnamed.NativeCoreModule4
import unnamed.ClassInfoBuilder as ServiceLocatorModuleSpec

/**
 * Dependency injection module for *LicensingCore* wrapper.
 *
 * @param wrappersCoreDiConnectionModule Dependency injection module for *WrappersCore* wrapper.
 * @param wrappersInstrumentalNetworkDiConnectionModule Dependency injection module for
 * *WrappersInstrumentalNetwork* wrapper.
 * @property licensingCoreConfigurationProvider Provider of the configuration object of licensing core
 * components.
 */
public class WrappersLicensingCoreDiConnectionModule(
       
  private val wrappersCoreDiConnectionModule: WrappersCoreDiConnectionModule,
      
  private val wrappersInstrumentalNetworkDiConnectionModule: WrappersInstrumentalNetworkDiConnectionModule,
     
  private val licensingCoreConfigurationProvider: () -> LicensingCoreConfiguration,
) : DiModuleBase() {
    override fun DI.Builder.buildModule() {
          importOnce(wrappersCoreDiConnectionModule)
          importOnce(wrappersInstrumentalNetworkDiConnectionModule)
          // Because this is a provider binding, the constructor lambda is called again on every
          // lookup, so callers get whatever it returns at that moment.
          bindProvider<LicensingCoreConfiguration> {
          licensingCoreConfigurationProvider()
        }
          bindProvider<LicensingCoreConfigurator> {
          LicensingCoreConfigurator(instance(), instance())
        }
          // Registers this module's service locator spec in the shared set
          inBindSet<ClassBinding> {
          add {
          provider {
            // This fetches a factory, not an instance: each call of the lambda below resolves a
            // new configurator, and none is built until the spec asks.
            val moduleConfiguratorFactory = provider<LicensingCoreConfigurator>()
            ServiceLocatorModuleSpec(
              NativeCoreModule3::class.java,
              setOf(NativeCoreModule4::class.java),
              emptySet<Class<*>>(),
              {
                // no-op
              },
              { moduleConfiguratorFactory() },
            )
          }
        }
        }
          bindProvider<NativeCoreModule3> {
          NativeCoreModule3(instance())
        }
          // As a singleton, the factory is built on first lookup and then shared by every later
          // caller.
          bindSingleton<LicensingFactoryNative> {
          LicensingFactoryNative(instance(), instance())
        }
      }
}
