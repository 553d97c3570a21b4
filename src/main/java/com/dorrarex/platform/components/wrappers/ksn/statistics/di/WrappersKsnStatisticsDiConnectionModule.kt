/*
 * Wires the KSN statistics wrapper into a Kodein DI container on top of three imported connection
 * modules. Partner info is read once while the module builds and is handed to every statistics
 * configurator. A `ModuleSpec` entry is added to a shared bind set; it pairs `StatisticsModuleApi`
 * with a constructor lambda and a lambda that creates a fresh configurator. The wrapper singleton
 * is built around a `StatisticsModuleApi` resolved from the container.
 */
package com.dorrarex.platform.components.wrappers.ksn.statistics.di

import com.dorrarex.platform.components.wrappers.core.di.WrappersCoreDiConnectionModule
import com.dorrarex.platform.components.wrappers.ksn.core.di.WrappersKsnCoreDiConnectionModule
import com.dorrarex.platform.components.wrappers.ksn.discovery.di.WrappersKsnDiscoveryDiConnectionModule
import com.dorrarex.platform.wrappers.ksn.statistics.DefaultKsnStatisticsWrapper
import com.dorrarex.platform.wrappers.ksn.statistics.locator.KsnStatisticsModuleConfigurator
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.inBindSet
import org.kodein.di.instance
import org.kodein.di.provider
import org.kodein.di.singleton
import unnamed.AnalyticsModule
import unnamed.DiModuleBase
import unnamed.KsnStatisticsWrapper
import unnamed.LocatorModule
import unnamed.ClassBinding as ModuleSpec
import unnamed.PartnerAdditionalInfo
import unnamed.ClassInfoBuilder as ServiceLocatorModuleSpec
import unnamed.KsnStatisticsModule as StatisticsModuleApi

/**
 * The provider may be absent or may return null; either way the configurator gets null.
 */
class WrappersKsnStatisticsDiConnectionModule(
    private val wrappersCoreDiConnectionModule: WrappersCoreDiConnectionModule,
    private val wrappersKsnCoreDiConnectionModule: WrappersKsnCoreDiConnectionModule,
    private val wrappersKsnDiscoveryDiConnectionModule: WrappersKsnDiscoveryDiConnectionModule,
    private val partnerAdditionalInfoProvider: (() -> PartnerAdditionalInfo?)? = null
) : DiModuleBase() {
    override fun DI.Builder.buildModule() {
        importOnce(wrappersCoreDiConnectionModule)

        importOnce(wrappersKsnCoreDiConnectionModule)

        importOnce(wrappersKsnDiscoveryDiConnectionModule)

        // The supplied partner info, or null without a provider, goes to the configurator
        val partnerInfo = partnerAdditionalInfoProvider?.invoke()

        // With `provider`, each lookup builds a new configurator that holds the same captured
        // `partnerInfo`.
        bind<KsnStatisticsModuleConfigurator>() with provider {
            KsnStatisticsModuleConfigurator(partnerInfo)
        }

        inBindSet<ModuleSpec> {
            add {
                provider {
                    // This fetches a factory function instead of an instance, so each call to the
                    // last lambda below builds a new configurator.
                    val moduleConfiguratorFactory = provider<KsnStatisticsModuleConfigurator>()
                    ServiceLocatorModuleSpec(
                        StatisticsModuleApi::class.java,
                        setOf<Class<*>>(AnalyticsModule::class.java, LocatorModule::class.java),
                        emptySet<Class<*>>(),
                        { StatisticsModuleApi(it) },
                        { moduleConfiguratorFactory() }
                    )
                }
            }
        }

        bind<StatisticsModuleApi>() with provider {
            StatisticsModuleApi(instance())
        }

        // Being a singleton, the wrapper keeps the first `StatisticsModuleApi` it receives, even
        // though that binding is a provider.
        bind<KsnStatisticsWrapper>() with singleton {
            DefaultKsnStatisticsWrapper(instance<StatisticsModuleApi>())
        }
    }
}
