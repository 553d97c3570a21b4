/*
 * Wires the CDN configuration component into a Kodein container. It pulls in three shared modules,
 * binds the given configuration, picks an Analytics binding, and registers one singleton for each
 * CDN store, repository and interactor. The two interactors, WizardNavigator and CdnWorkerTask,
 * sit on top: each combines a data source or loader with CdnStorage, ConfigurationStore,
 * DispatchersProvider and Analytics. Kodein resolves instance() calls only when an object is first
 * requested, so the order of the bindings below does not matter, but every requested type must be
 * bound somewhere in the final container.
 */
package com.dorrarex.platform.components.configuration.cdn.di

import android.content.Context
import androidx.work.WorkManager
import com.dorrarex.platform.components.common.coroutines.CoroutinesDiConnectionModule
import com.dorrarex.platform.components.common.di.android.AndroidDiConnectionModule
import com.dorrarex.platform.components.common.network.ComponentsCommonNetworkDiConnectionModule
import com.dorrarex.platform.components.configuration.cdn.data.CdnDataStoreImpl as CdnDataSourceImpl
import com.dorrarex.platform.components.configuration.cdn.data.CdnResourcesDataStoreImpl as CdnLoaderImpl
import com.dorrarex.platform.components.configuration.cdn.data.CdnRepositoryImpl as CdnStorageImpl
import com.dorrarex.platform.components.configuration.cdn.data.CdnDefaultsRepositoryImpl as ConfigurationStoreImpl
import com.dorrarex.platform.components.configuration.cdn.domain.CdnResourcesInteractorImpl as CdnWorkerTaskImpl
import com.dorrarex.platform.components.configuration.cdn.domain.CdnInteractorImpl as WizardNavigatorImpl
import org.kodein.di.DI
import org.kodein.di.bindProvider
import org.kodein.di.bindSingleton
import org.kodein.di.instance
import unnamed.Analytics
import unnamed.CdnDataStore as CdnDataSource
import unnamed.CdnResourcesDataStore as CdnLoader
import unnamed.CdnRepository as CdnStorage
import unnamed.CdnResourcesInteractor as CdnWorkerTask
import unnamed.ComponentsCdnConfiguration
import unnamed.CdnDefaultsRepository as ConfigurationStore
import unnamed.NoOpBundleRestorer as DefaultAnalytics
import unnamed.DiHolder
import unnamed.DiModuleBase
import unnamed.DispatchersProvider
import unnamed.CdnInteractor as WizardNavigator

/**
 * The analytics argument defaults to null, which selects the built-in DefaultAnalytics binding.
 */
class ComponentsConfigurationCdnDiConnectionModule(
    private val configuration: ComponentsCdnConfiguration,
    private val androidDiConnectionModule: AndroidDiConnectionModule,
    private val componentsCommonNetworkDiConnectionModule: ComponentsCommonNetworkDiConnectionModule,
    private val coroutinesDiConnectionModule: CoroutinesDiConnectionModule,
    private val analytics: Analytics? = null
) : DiModuleBase() {

    override fun DI.Builder.buildModule() {

        // Context, DispatchersProvider and DiHolder are requested below but not bound in this
        // module, so the container must supply them from another module, such as those imported
        // here.
        importOnce(androidDiConnectionModule)
        importOnce(componentsCommonNetworkDiConnectionModule)
        importOnce(coroutinesDiConnectionModule)

        // Binding the constructor argument gives every Impl below the same configuration object
        // through instance().
        bindSingleton<ComponentsCdnConfiguration> { configuration }

        bindSingleton<ConfigurationStore> {
            ConfigurationStoreImpl(
                instance<ComponentsCdnConfiguration>(),
                instance<DispatchersProvider>()
            )
        }

        // An externally supplied analytics instance takes precedence over the default one
        if (analytics == null) {
            // As a singleton, DefaultAnalytics is created once, on first request, and then shared.
            bindSingleton<Analytics> { DefaultAnalytics() }
        } else {
            // A provider reruns its lambda on each request, but this lambda returns the same
            // captured object every time.
            bindProvider<Analytics> { analytics }
        }

        bindSingleton<CdnStorage> {
            CdnStorageImpl(
                instance<ComponentsCdnConfiguration>(),
                instance<Analytics>(),
                instance<DiHolder>()
            )
        }

        // WorkManager is passed as a lambda, so WorkManager.getInstance and the Context lookup run
        // only when WizardNavigatorImpl invokes it, not when the singleton is built.
        bindSingleton<WizardNavigator> {
            WizardNavigatorImpl(
                instance<ComponentsCdnConfiguration>(),
                instance<CdnDataSource>(),
                instance<CdnStorage>(),
                instance<ConfigurationStore>(),
                instance<DispatchersProvider>(),
                instance<Analytics>(),
                { WorkManager.getInstance(instance<Context>()) }
            )
        }

        // Same dependency shape as WizardNavigator, with CdnLoader in place of CdnDataSource.
        bindSingleton<CdnWorkerTask> {
            CdnWorkerTaskImpl(
                instance<ComponentsCdnConfiguration>(),
                instance<CdnLoader>(),
                instance<CdnStorage>(),
                instance<ConfigurationStore>(),
                instance<DispatchersProvider>(),
                instance<Analytics>(),
                { WorkManager.getInstance(instance<Context>()) }
            )
        }

        // Besides the WorkManager lambdas, this is the only binding here that takes the Context
        // directly.
        bindSingleton<CdnDataSource> {
            CdnDataSourceImpl(
                instance<ComponentsCdnConfiguration>(),
                instance<Context>(),
                instance<DispatchersProvider>()
            )
        }

        // CdnLoader needs no Context, only the configuration and the dispatchers.
        bindSingleton<CdnLoader> {
            CdnLoaderImpl(
                instance<ComponentsCdnConfiguration>(),
                instance<DispatchersProvider>()
            )
        }
    }
}
