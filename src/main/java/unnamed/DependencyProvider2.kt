/*
 * Acts as one Provider3 whose index chooses which object get() builds from six other providers.
 * Indices 0 to 5 each have their own branch, and any other value builds a UcpClient. Each call
 * constructs a new object, resolving the providers it needs in argument order. Each resolved value
 * is cast to the type the constructor expects, so a provider that yields another type fails with a
 * ClassCastException at that cast.
 */
package unnamed

import android.content.Context
import com.dorrarex.passwordmanager.bl.LicenseManager
import com.dorrarex.passwordmanager.bl.ServiceLocator
import com.dorrarex.passwordmanager.bl.database.Database
import com.dorrarex.passwordmanager.billing.BillingCheckerImpl
import com.dorrarex.passwordmanager.platform.myk.autologin.KpmMykAutoLoginChecker
import com.dorrarex.passwordmanager.platform.myk.di.KpmSsoDiConnectionModule
import com.dorrarex.passwordmanager.security.data.InsecureDataRepositoryImpl
import com.dorrarex.passwordmanager.ucp.UcpClient
import com.dorrarex.passwordmanager.ucp.UcpSettings
import com.dorrarex.platform.components.appupdate.di.ComponentsAppUpdateDiConnectionModule
import com.dorrarex.platform.components.common.di.android.AndroidDiConnectionModule
import com.dorrarex.platform.components.configuration.cdn.di.ComponentsConfigurationCdnDiConnectionModule
import com.dorrarex.platform.components.myk.auth.dependencies.MykWizardAnalyticsInteractor as MykWizardAnalytics
import kotlinx.coroutines.CoroutineScope

class DependencyProvider2(
    val provider1: Provider3,
    val provider2: Provider3,
    val provider3: Provider3,
    val provider4: Provider3,
    val provider5: Provider3,
    val provider6: Provider3,
    val index: Int
) : Provider3 {

    /**
     * No result is cached, so repeated calls build repeated instances and resolve the eager
     * providers again each time.
     */
    override fun get(): Any {
        return when (index) {
            // This branch builds the billing checker from a context, a coroutine scope, the CDN
            // interactor, password storage, config properties and the license manager.
            0 -> BillingCheckerImpl(
                provider1.get() as Context,
                provider2.get() as CoroutineScope,
                provider3.get() as CdnInteractor,
                provider4.get() as PasswordStorage,
                provider5.get() as ConfigProperties,
                provider6.get() as LicenseManager
            )

            // The first five providers are handed to AppConfigs.lazy and are not
            // resolved here. Only provider6 is resolved directly.
            1 -> ActionHolder(
                AppConfigs.lazy(provider1),
                AppConfigs.lazy(provider2),
                AppConfigs.lazy(provider3),
                AppConfigs.lazy(provider4),
                AppConfigs.lazy(provider5),
                provider6.get()
            )

            // This branch builds the insecure-data repository. All six providers are resolved
            // before the constructor runs.
            2 -> InsecureDataRepositoryImpl(
                provider1.get() as Database,
                provider2.get() as DataDao,
                provider3.get() as DatabaseHolder,
                provider4.get() as SecureFlagStore,
                provider5.get() as RssManager,
                provider6.get() as ThreadPools
            )

            // All six providers are resolved first. The four connection modules and the dependency
            // builder are then wrapped in a DeferredInvoker, which goes into a ConnectionDiHolder
            // next to an AppDependencyProvider built on the context.
            3 -> {
                val context = provider1.get() as Context
                val androidModule = provider2.get() as AndroidDiConnectionModule
                val cdnModule = provider3.get() as ComponentsConfigurationCdnDiConnectionModule
                val appUpdateModule = provider4.get() as ComponentsAppUpdateDiConnectionModule
                val mykDiBuilder = provider5.get() as AppDependencies2
                // This is the same module type that index 4 constructs, but here it is read from
                // provider6.
                val kpmSsoDiConnectionModule = provider6.get() as KpmSsoDiConnectionModule
                ApplicationDiAware(
                    AppDependencyProvider(context, 14),
                    ConnectionDiHolder(
                        DeferredInvoker(
                            androidModule,
                            cdnModule,
                            appUpdateModule,
                            mykDiBuilder,
                            kpmSsoDiConnectionModule,
                            3
                        )
                    )
                )
            }

            // This branch builds the SSO connection module from a scope, the wrappers component,
            // config properties, password storage, wizard analytics and the auto-login checker.
            4 -> KpmSsoDiConnectionModule(
                provider1.get() as CoroutineScope,
                provider2.get() as WrappersComponent,
                provider3.get() as ConfigProperties,
                provider4.get() as PasswordStorage,
                provider5.get() as MykWizardAnalytics,
                provider6.get() as KpmMykAutoLoginChecker
            )

            // This branch builds the account sync manager. It shares the Database and
            // LicenseManager types with indices 2 and 0.
            5 -> AccountSyncManager(
                provider1.get() as Database,
                provider2.get() as UcpClient,
                provider3.get() as LicenseManager,
                provider4.get() as SessionTimeoutManager,
                provider5.get() as InstallTimeProvider,
                provider6.get() as ServiceAvailability
            )

            else -> {
                provider1.get() as Context
                // Only provider2 and provider6 are resolved immediately. Providers 3 to 5 are
                // wrapped lazily, as in index 1.
                UcpClient(
                    provider2.get() as ServiceLocator,
                    AppConfigs.lazy(provider3),
                    AppConfigs.lazy(provider4),
                    AppConfigs.lazy(provider5),
                    provider6.get() as UcpSettings
                )
            }
        }
    }
}
