/*
 * Registers the statistics components in a Kodein DI container. buildModule first imports the
 * modules it depends on. It then binds the configuration, data store, repository, interactor,
 * sink, reporter and a common service, and ends with buildLin for the license-statistics bindings.
 * Constructor arguments are filled by type through instance() or instanceOrNull(). Singletons are
 * built on first request, so the order of declarations here does not decide creation order. The
 * configuration lambda feeds both the configuration binding and the policy binding.
 */
package com.dorrarex.platform.components.ksn.statistics.di

import com.dorrarex.platform.components.common.coroutines.CoroutinesDiConnectionModule
import com.dorrarex.platform.components.ksn.statistics.data.DefaultKsnStatisticsDataStore
import com.dorrarex.platform.components.ksn.statistics.domain.lin.KsnLinService
import com.dorrarex.platform.components.ksn.statistics.domain.lin.LicenseStatisticsInteractorImpl
import com.dorrarex.platform.components.ksn.statistics.domain.DefaultKsnQ2StatisticsInteractor
import com.dorrarex.platform.components.ksn.statistics.domain.KsnQ2Service
import com.dorrarex.platform.components.licensing.di.ComponentsLicensingDiConnectionModule
import com.dorrarex.platform.components.myk.di.ComponentsMykDiConnectionModule
import com.dorrarex.platform.components.wrappers.ksn.statistics.di.WrappersKsnStatisticsDiConnectionModule
import com.dorrarex.platform.components.wrappers.ksn.statistics.lin.di.WrappersKsnStatisticsLinDiConnectionModule
import unnamed.InstallationSourceProvider
import org.kodein.di.DI
import org.kodein.di.bindProvider
import org.kodein.di.bindSingleton
import org.kodein.di.inBindSet
import org.kodein.di.instance
import org.kodein.di.instanceOrNull
import org.kodein.di.singleton
import unnamed.AndroidLinStatisticsEnvironment
import unnamed.KsnStatisticsInteractorImpl as DataStoreKsnStatisticsRepository
import unnamed.DefaultLinStatisticsPolicy
import unnamed.DiModuleBase
import unnamed.KsnQ2StatisticsInteractor
import unnamed.KsnStatisticsConfiguration
import unnamed.KsnStatisticsDataStore
import unnamed.KsnStatisticsAdapter as KsnStatisticsLicenseUpdateInitializer
import unnamed.KsnStatisticsReporter
import unnamed.KsnStatisticsInteractor as KsnStatisticsRepository
import unnamed.KsnStatisticsSink
import unnamed.LicenseStatisticsInteractor
import unnamed.KsnStatisticsSink as LicenseUpdateInitializer
import unnamed.LinStatisticsEnvironment
import unnamed.LinStatisticsPolicy
import unnamed.RepositoryKsnStatisticsReporter
import unnamed.KsnStatisticsAdapter as WrapperKsnStatisticsSink

/**
 * The licensing and myk modules may be null. A null licensing module also drops the license update
 * set entry.
 */
public class ComponentsKsnStatisticsDiConnectionModule(
    private val wrappersKsnStatisticsLinDiConnectionModule: WrappersKsnStatisticsLinDiConnectionModule,
    private val wrappersKsnStatisticsDiConnectionModule: WrappersKsnStatisticsDiConnectionModule,
    private val licensingDiConnectionModule: ComponentsLicensingDiConnectionModule?,
    private val mykCoreDiConnectionModule: ComponentsMykDiConnectionModule?,
    private val coroutinesDiConnectionModule: CoroutinesDiConnectionModule,
    internal val ksnStatisticsConfigurationProvider: () -> KsnStatisticsConfiguration,
) : DiModuleBase() {

    override fun DI.Builder.buildModule() {
        importOnce(wrappersKsnStatisticsDiConnectionModule)
        importOnce(wrappersKsnStatisticsLinDiConnectionModule)
        importOnce(coroutinesDiConnectionModule)
        importOnce(mykCoreDiConnectionModule)
        importOnce(licensingDiConnectionModule)
        // The license update hook is only contributed when licensing components are present.
        if (licensingDiConnectionModule != null) {
            // Adds one element to the LicenseUpdateInitializer set. It is its own singleton,
            // separate from the KsnStatisticsSink binding below, even though both aliases name the
            // same adapter class.
            inBindSet<LicenseUpdateInitializer> {
                bind {
                    singleton {
                        KsnStatisticsLicenseUpdateInitializer(instance())
                    }
                }
            }
        }
        // As a provider, this calls the lambda on every lookup, so each resolution sees whatever
        // configuration the lambda returns at that moment.
        bindProvider<KsnStatisticsConfiguration> {
            ksnStatisticsConfigurationProvider()
        }

        // Both constructor arguments are resolved by their parameter types from this container or
        // the imported modules.
        bindSingleton<KsnStatisticsDataStore> {
            DefaultKsnStatisticsDataStore(
                instance(),
                instance(),
            )
        }

        bindSingleton<KsnStatisticsRepository> {
            DataStoreKsnStatisticsRepository(
                instance(),
            )
        }

        // A singleton, so every consumer of KsnQ2StatisticsInteractor shares the one instance made
        // on first request.
        bindSingleton<KsnQ2StatisticsInteractor> {
            DefaultKsnQ2StatisticsInteractor(
                instance(),
                instance(),
            )
        }

        // The sink wraps the one dependency resolved for its constructor parameter. It is created
        // lazily like the other singletons.
        bindSingleton<KsnStatisticsSink> {
            WrapperKsnStatisticsSink(
                instance(),
            )
        }

        bindSingleton<KsnStatisticsReporter> {
            RepositoryKsnStatisticsReporter(
                instance(),
            )
        }

        // The service takes five dependencies, each resolved by type when the singleton is first
        // built.
        bindCommonServiceSingleton {
            KsnQ2Service(
                instance(),
                instance(),
                instance(),
                instance(),
                instance(),
            )
        }

        // Called last, and adds its bindings to the same builder. The policy provider below relies
        // on KsnStatisticsConfiguration bound above.
        buildLin()
    }

    private fun DI.Builder.buildLin() {
        bindSingleton<LicenseStatisticsInteractor> {
            // The first, seventh and eighth arguments use instanceOrNull(), so they become null
            // when no binding exists. The others fail resolution if unbound.
            // InstallationSourceProvider is built here from its own resolved dependency.
            LicenseStatisticsInteractorImpl(
                instanceOrNull(),
                instance(),
                instance(),
                instance(),
                InstallationSourceProvider(instance()),
                instance(),
                instanceOrNull(),
                instanceOrNull(),
                instance(),
            )
        }

        // A provider, so a fresh environment object is made on each lookup.
        bindProvider<LinStatisticsEnvironment> {
            AndroidLinStatisticsEnvironment(instance())
        }

        bindProvider<LinStatisticsPolicy> {
            val environment = instance<LinStatisticsEnvironment>()
            // Reads the factory from a newly provided configuration on every policy lookup. With a
            // factory set, the policy is factory(environment); with null,
            // DefaultLinStatisticsPolicy is returned.
            val policyFactory = instance<KsnStatisticsConfiguration>().linStatisticsPolicyFactory
            // Falls back to the default policy when the configuration supplies no factory.
            if (policyFactory != null) {
                policyFactory.invoke(environment)
            } else {
                DefaultLinStatisticsPolicy
            }
        }

        bindCommonServiceSingleton {
            // Only the fifth argument is optional. It resolves to null when nothing is bound for
            // its type.
            KsnLinService(
                instance(),
                instance(),
                instance(),
                instance(),
                instanceOrNull(),
                instance(),
                instance(),
                instance(),
            )
        }
    }
}
