/*
 * Wires the app-update feature into a Kodein container by importing shared modules and then
 * binding the update endpoint, repository, downloader, data store, notifications, APK installer,
 * result handler, update sheet and a set of app-store entries. AppUpdateImpl is the main entry. It
 * receives the store interactor, notification manager and data store. The sheet path runs from the
 * factory to a StoreFactoryHolder and then to a freshly provided UpdateSheetExecutor. Singletons
 * are built lazily on first lookup and then shared, so AppUpdateDataStore,
 * AppUpdateNotificationManager and AppStoreUpdaterInteractor are each one instance for
 * AppUpdateImpl, the result handler and every executor.
 */
package com.dorrarex.platform.components.appupdate.di

import android.app.Application
import android.content.Context
import androidx.work.WorkManager
import com.dorrarex.platform.components.appupdate.impl.AppUpdateImpl
import com.dorrarex.platform.components.appupdate.impl.data.datastore.AppUpdateDataStore
import com.dorrarex.platform.components.appupdate.impl.data.model.AppStoreName
import com.dorrarex.platform.components.appupdate.impl.data.model.UpdateInfo
import com.dorrarex.platform.components.appupdate.impl.data.network.AppUpdateEndpointImpl
import com.dorrarex.platform.components.appupdate.impl.data.network.download.FileDownloaderImpl
import com.dorrarex.platform.components.appupdate.impl.data.repository.AppUpdateRepositoryImpl
import com.dorrarex.platform.components.appupdate.impl.presentation.install.ApkInstaller
import com.dorrarex.platform.components.appupdate.impl.presentation.install.UpdateResultHandlerImpl
import com.dorrarex.platform.components.appupdate.impl.presentation.notification.AppUpdateNotificationManager
import com.dorrarex.platform.components.appupdate.impl.presentation.stores.AppGalleryStoreUpdater
import com.dorrarex.platform.components.appupdate.impl.presentation.stores.AppStoreUpdaterInteractor
import com.dorrarex.platform.components.appupdate.impl.presentation.stores.RuStoreUpdater
import com.dorrarex.platform.components.appupdate.impl.presentation.updatesheet.ui.UpdateSheetExecutor
import com.dorrarex.platform.components.common.coroutines.CoroutinesDiConnectionModule
import com.dorrarex.platform.components.common.deviceinfo.ComponentsDeviceInfoDiConnectionModule
import com.dorrarex.platform.components.common.di.android.AndroidDiConnectionModule
import com.dorrarex.platform.components.common.network.ComponentsCommonNetworkDiConnectionModule
import com.dorrarex.platform.components.common.ui.di.CommonUiConnectionModule
import com.dorrarex.platform.components.configuration.cdn.di.ComponentsConfigurationCdnDiConnectionModule
import org.kodein.di.DI
import org.kodein.di.bindFactory
import org.kodein.di.bindProvider
import org.kodein.di.bindSingleton
import org.kodein.di.delegate
import org.kodein.di.bindSet
import org.kodein.di.instance
import org.kodein.di.singleton
import unnamed.AbstractResultFlowHolder
import unnamed.AppUpdate
import unnamed.AppUpdateConfiguration
import unnamed.AppUpdateEndpoint
import unnamed.AppUpdateRepository
import unnamed.AppUpdateStore
import unnamed.InstallStateProvider
import unnamed.ComponentsCdnConfiguration
import unnamed.DeviceInfoProvider
import unnamed.DiHolder
import unnamed.DiModuleBase
import unnamed.DispatchersProvider
import unnamed.FileDownloader
import unnamed.InstallEventHub
import unnamed.CdnResourcesInteractor
import unnamed.NativeEventListener
import unnamed.NotificationHelper
import unnamed.AppEventsSink
import unnamed.ComponentContext
import unnamed.UpdateResultHandler
import unnamed.UpdateSheetComponent
import unnamed.UpdateSheetComponentImpl
import unnamed.StoreFactory
import unnamed.StoreFactoryHolder

/**
 * Takes the configuration, the analytics sink and the sibling connection modules from its caller.
 * The two values become bindings below, and the modules are imported so that their bindings can be
 * resolved here.
 */
public class ComponentsAppUpdateDiConnectionModule(
    private val configuration: AppUpdateConfiguration,
    private val androidDi: AndroidDiConnectionModule,
    private val commonUiDi: CommonUiConnectionModule,
    private val networkDi: ComponentsCommonNetworkDiConnectionModule,
    private val cdnModule: ComponentsConfigurationCdnDiConnectionModule,
    private val coroutinesModule: CoroutinesDiConnectionModule,
    private val analytics: AppEventsSink,
    private val componentsDeviceInfoDi: ComponentsDeviceInfoDiConnectionModule
) : DiModuleBase() {
    override fun DI.Builder.buildModule() {
        // Types resolved below but never bound in this module, such as Application, Context,
        // DispatchersProvider, DiHolder and StoreFactory, must come from these imports or from an
        // enclosing container. Otherwise Kodein fails when the binding that needs them is first
        // retrieved.
        importOnce(androidDi)
        importOnce(commonUiDi)
        importOnce(networkDi)
        importOnce(cdnModule)
        importOnce(componentsDeviceInfoDi)
        importOnce(coroutinesModule)

        // These two providers return values captured from the constructor, so every lookup gets
        // the same object even though nothing is cached.
        bindProvider<AppUpdateConfiguration> { configuration }

        bindProvider<AppEventsSink> { analytics }

        // This is a provider, so each lookup builds a new endpoint. The repository singleton below
        // resolves it once and keeps that instance.
        bindProvider<AppUpdateEndpoint> {
            val configuration = instance<AppUpdateConfiguration>()
            val cdnInteractor = instance<CdnResourcesInteractor>()
            AppUpdateEndpointImpl(configuration, cdnInteractor)
        }

        bindSingleton<AppUpdateRepository> {
            val endpoint = instance<AppUpdateEndpoint>()
            val dataStoreHolder = instance<DiHolder>()
            AppUpdateRepositoryImpl(endpoint, dataStoreHolder)
        }

        bindSingleton<FileDownloader> {
            val context = instance<DiHolder>()
            val dispatchersProvider = instance<DispatchersProvider>()
            FileDownloaderImpl(context, dispatchersProvider)
        }

        // AppUpdateImpl, UpdateResultHandlerImpl, UpdateSheetExecutor and
        // AppStoreUpdaterInteractor all receive this same instance.
        bindSingleton<AppUpdateDataStore> {
            val configuration = instance<AppUpdateConfiguration>()
            val dispatchersProvider = instance<DispatchersProvider>()
            AppUpdateDataStore(configuration, dispatchersProvider)
        }

        bindSingleton<AppUpdate> {
            val application = instance<Application>()
            val configuration = instance<AppUpdateConfiguration>()
            val device = instance<AppUpdateDataStore>()
            val appStoreInteractor = instance<AppStoreUpdaterInteractor>()
            val notificationManager = instance<AppUpdateNotificationManager>()
            val analytics = instance<AppEventsSink>()
            val dispatchersProvider = instance<DispatchersProvider>()
            // WorkManager is passed as a lambda, so WorkManager.getInstance runs only when
            // AppUpdateImpl invokes it, not when this singleton is built. The executor binding
            // below, by contrast, calls it eagerly on every provision.
            AppUpdateImpl(
                application,
                configuration,
                device,
                appStoreInteractor,
                notificationManager,
                { WorkManager.getInstance(instance<Context>()) },
                dispatchersProvider,
                analytics
            )
        }

        bindSingleton<NotificationHelper> {
            val context = instance<Context>()
            val configuration = instance<AppUpdateConfiguration>()
            NotificationHelper(context, configuration)
        }

        bindSingleton<AppUpdateNotificationManager> {
            val notificationHelper = instance<NotificationHelper>()
            val context = instance<Context>()
            val dispatchersProvider = instance<DispatchersProvider>()
            AppUpdateNotificationManager(notificationHelper, context, dispatchersProvider)
        }

        // Retrieving the installer also builds UpdateResultHandlerImpl on first use. Its
        // InstallStateProvider argument resolves through the delegate below to the InstallEventHub
        // singleton.
        bindSingleton<ApkInstaller> {
            val application = instance<Application>()
            val installStateProvider = instance<InstallStateProvider>()
            val updateResultHandler = instance<UpdateResultHandler>()
            val coroutineDispatcher = instance<DispatchersProvider>()
            ApkInstaller(application, installStateProvider, updateResultHandler, coroutineDispatcher)
        }

        // This binding must remain a singleton. If it became a provider, each delegated
        // InstallStateProvider lookup would create its own hub, and the two sides would no longer
        // share one object.
        bindSingleton<InstallEventHub> { InstallEventHub() }

        // Both sides of the install event channel resolve to the same singleton
        delegate<InstallStateProvider>().to<InstallEventHub>()

        // Its dependencies overlap with AppUpdateImpl's: the same notification manager, data store
        // and analytics sink, not copies.
        bindSingleton<UpdateResultHandler> {
            val application = instance<Application>()
            val configuration = instance<AppUpdateConfiguration>()
            val notificationManager = instance<AppUpdateNotificationManager>()
            val device = instance<AppUpdateDataStore>()
            val analytics = instance<AppEventsSink>()
            val dispatchersProvider = instance<DispatchersProvider>()
            UpdateResultHandlerImpl(application, configuration, notificationManager, device, analytics, dispatchersProvider)
        }

        // This is a provider, so each lookup constructs a new executor. WorkManager.getInstance is
        // called immediately with the resolved Context, so this binding needs a Context at that
        // moment. The executor does share the singleton installer, notification manager, data
        // store and store interactor.
        bindProvider<UpdateSheetExecutor> {
            val application = instance<Application>()
            val workManager = WorkManager.getInstance(instance<Context>())
            val installHelper = instance<ApkInstaller>()
            val configuration = instance<AppUpdateConfiguration>()
            val notificationManager = instance<AppUpdateNotificationManager>()
            val device = instance<AppUpdateDataStore>()
            val analytics = instance<AppEventsSink>()
            val appStoreInteractor = instance<AppStoreUpdaterInteractor>()
            UpdateSheetExecutor(
                workManager,
                installHelper,
                configuration,
                notificationManager,
                analytics,
                device,
                appStoreInteractor,
                application
            )
        }

        // Also a provider, so each holder gets its own newly built executor paired with the
        // resolved StoreFactory.
        bindProvider<StoreFactoryHolder> {
            val storeFactory = instance<StoreFactory>()
            val viewModel = instance<UpdateSheetExecutor>()
            StoreFactoryHolder(storeFactory, viewModel)
        }

        // Each call destructures its pair argument and builds a new component with a freshly
        // provided StoreFactoryHolder, and therefore a new UpdateSheetExecutor. Two sheets opened
        // one after the other never share executor state, only the singletons behind it.
        bindFactory<Pair<ComponentContext, UpdateInfo>, UpdateSheetComponent> { (componentContext, info) ->
            UpdateSheetComponentImpl(componentContext, info, instance<StoreFactoryHolder>())
        }

        // Third-party stores that can deliver the update
        bindSet<Pair<AppStoreName, AbstractResultFlowHolder>> {
            // Each of the four entries is its own lazy singleton inside the set. The first two
            // wrap a generic AppUpdateStore built from a link string and a package identifier.
            add {
                singleton {
                    val context = instance<Context>()
                    Pair(
                        AppStoreName.GetApps,
                        AppUpdateStore(context, "mimarket://details?id=" + context.packageName, "com.xiaomi.mipicks")
                    )
                }
            }
            add {
                singleton {
                    val context = instance<Context>()
                    Pair(
                        AppStoreName.GalaxyStore,
                        AppUpdateStore(
                            context,
                            "samsungapps://ProductDetail/" + context.packageName,
                            "com.sec.android.app.samsungapps"
                        )
                    )
                }
            }
            // This entry and the next use dedicated updater classes that take DispatchersProvider
            // instead of a link string and package identifier.
            add {
                singleton {
                    val context = instance<Context>()
                    val dispatchersProvider = instance<DispatchersProvider>()
                    Pair(AppStoreName.RuStore, RuStoreUpdater(context, dispatchersProvider))
                }
            }
            add {
                singleton {
                    val context = instance<Context>()
                    val dispatchersProvider = instance<DispatchersProvider>()
                    Pair(AppStoreName.AppGallery, AppGalleryStoreUpdater(context, dispatchersProvider))
                }
            }
        }

        // Receives the whole set bound above, so adding or removing an add block changes which
        // stores it can pick from. Being a singleton, it is the same interactor inside
        // AppUpdateImpl and inside every UpdateSheetExecutor.
        bindSingleton<AppStoreUpdaterInteractor> {
            val context = instance<Context>()
            val stores = instance<Set<Pair<AppStoreName, AbstractResultFlowHolder>>>()
            val device = instance<AppUpdateDataStore>()
            val deviceInfoProvider = instance<DeviceInfoProvider>()
            val cdnConfiguration = instance<ComponentsCdnConfiguration>()
            val analytics = instance<AppEventsSink>()
            AppStoreUpdaterInteractor(context, stores, device, deviceInfoProvider, cdnConfiguration, analytics)
        }
    }
}
