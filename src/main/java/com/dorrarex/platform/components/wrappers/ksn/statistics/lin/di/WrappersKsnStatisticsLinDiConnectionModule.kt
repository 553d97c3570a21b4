package com.dorrarex.platform.components.wrappers.ksn.statistics.lin.di

import com.dorrarex.platform.components.wrappers.core.di.WrappersCoreDiConnectionModule
import com.dorrarex.platform.components.wrappers.ksn.core.di.WrappersKsnCoreDiConnectionModule
import com.dorrarex.platform.components.wrappers.ksn.discovery.di.WrappersKsnDiscoveryDiConnectionModule
import com.dorrarex.platform.components.wrappers.ksn.statistics.di.WrappersKsnStatisticsDiConnectionModule
import com.dorrarex.platform.wrappers.ksn.statistics.lin.KsnStatisticsLinWrapper

import org.kodein.di.DI
import org.kodein.di.bindProvider
import org.kodein.di.bindSingleton
import org.kodein.di.inBindSet
import org.kodein.di.instance
import org.kodein.di.provider

import unnamed.ClassBinding
import unnamed.ComponentTypeRegistry
import unnamed.DiModuleBase
import unnamed.HeaderEntry

/**
 * Dependency injection module for *KsnStatisticsLin* wrapper.
 *
 * @param wrappersCoreDiConnectionModule Dependency injection module for *WrappersCore* wrapper.
 * @param wrappersKsnCoreDiConnectionModule Dependency injection module for *WrappersKsnCore* wrapper.
 * @param wrappersKsnDiscoveryDiConnectionModule Dependency injection module for *WrappersKsnDiscovery* wrapper.
 * @param wrappersKsnStatisticsDiConnectionModule Dependency injection module for *WrappersKsnStatistics* wrapper.
 */
public class WrappersKsnStatisticsLinDiConnectionModule(
       
  private val wrappersCoreDiConnectionModule: WrappersCoreDiConnectionModule,
      
  private val wrappersKsnCoreDiConnectionModule: WrappersKsnCoreDiConnectionModule,
      
  private val wrappersKsnDiscoveryDiConnectionModule: WrappersKsnDiscoveryDiConnectionModule,
      
  private val wrappersKsnStatisticsDiConnectionModule: WrappersKsnStatisticsDiConnectionModule,
     
) : DiModuleBase() {
    override fun DI.Builder.buildModule() {
          // Pulls in the four dependency modules, so the instance() call below can be resolved
          // from their bindings as well as from this module's own.
          importOnce(wrappersCoreDiConnectionModule)
          importOnce(wrappersKsnCoreDiConnectionModule)
          importOnce(wrappersKsnDiscoveryDiConnectionModule)
          importOnce(wrappersKsnStatisticsDiConnectionModule)
          // Registers this module's service locator spec in the shared set
          inBindSet<ClassBinding> {
          add {
          // The provider runs on each lookup of the set and yields ComponentTypeRegistry.DEFAULT
          // every time.
          provider { ComponentTypeRegistry.DEFAULT }
        }
        }
          // Provider binding: every request builds a new HeaderEntry, so two callers never receive
          // the same object from here.
          bindProvider<HeaderEntry> {
          HeaderEntry(instance())
        }
          // Singleton binding: the wrapper is created on first request and the same instance is
          // returned afterwards by this container.
          bindSingleton<KsnStatisticsLinWrapper> {
          KsnStatisticsLinWrapper(instance())
        }
      }
}
