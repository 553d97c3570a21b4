/*
 * Builds one dependency per id by resolving the two wrapped providers, casting their results to
 * the types that id expects and passing them to a constructor. Every call to get() builds a new
 * object and nothing is cached here, so any sharing must come from the wrapped providers. Several
 * ids consume types that other ids produce: ConfigProperties from id 27 feeds ids 2, 12 and the
 * default branch, DrawOverlaysFacadeHolder from id 1 feeds id 3, and
 * WrappersCoreDiConnectionModule from id 25 feeds id 26. Any id other than 0 to 28 falls to the
 * default branch.
 */
package unnamed

import com.dorrarex.passwordmanager.shared.BaseKpmApplication

import org.kodein.di.DirectDI

import android.app.Application
import android.content.Context
import com.dorrarex.components.region.RegionGetter
import com.dorrarex.passwordmanager.bl.LicenseManager
import com.dorrarex.passwordmanager.bl.ServiceLocator
import com.dorrarex.passwordmanager.bl.SynchManager
import com.dorrarex.passwordmanager.bl.TimeProvider
import com.dorrarex.passwordmanager.bl.database.Database
import com.dorrarex.passwordmanager.data.favicon.FaviconDataStoreImpl
import com.dorrarex.passwordmanager.data.files.FileOperationsDataStoreImpl
import com.dorrarex.passwordmanager.domain.statistics.mad.MadStatisticsImpl
import com.dorrarex.passwordmanager.files.export.data.ExportFileRepositoryImpl
import com.dorrarex.passwordmanager.platform.myk.utils.MykLogoutHelper
import com.dorrarex.passwordmanager.promo.usecase.importdoc.FilesWhatsNewUseCase
import com.dorrarex.passwordmanager.ucp.UcpClient
import com.dorrarex.platform.components.common.deviceinfo.ComponentsDeviceInfoDiConnectionModule
import com.dorrarex.platform.components.wrappers.core.di.WrappersCoreDiConnectionModule
import com.dorrarex.platform.components.wrappers.instrumental.network.di.WrappersInstrumentalNetworkDiConnectionModule
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineScope

/**
 * The id picks the branch in get() and never changes; first and second must yield exactly the
 * types that branch casts to, otherwise get() fails with ClassCastException.
 */
class SwitchingProvider3(
    @JvmField val first: Provider3,
    @JvmField val second: Provider3,
    @JvmField val id: Int,
) : Provider3 {

    // Same as the primary constructor; the leading argument is ignored.
    constructor(ignored: Any?, first: Provider3, second: Provider3, id: Int) : this(first, second, id)

    override fun get(): Any {
        // Where a branch resolves both providers, first is always resolved before second.
        return when (id) {
            0 -> {
                val context = this.first.get() as Context
                val threadPools = this.second.get() as ThreadPools
                ActivityRepositoryImpl(context, threadPools)
            }
            1 -> {
                val context = this.first.get() as Context
                val stateTracker = this.second.get() as AccessibilityStateTracker
                // The scheduler is the fixed ExecutorSchedulers.DEFAULT rather than one supplied
                // through the providers.
                val scheduler = ExecutorSchedulers.DEFAULT
                DrawOverlaysFacadeHolder(context, stateTracker, scheduler)
            }
            // Ids 2 and 12 take the same two inputs, a ConfigProperties and a
            // MarketingAgreementManager, but build different objects.
            2 -> {
                val properties = this.first.get() as ConfigProperties
                val agreementManager = this.second.get() as MarketingAgreementManager
                FirebasePerfTracker(properties, agreementManager)
            }
            3 -> {
                val context = this.first.get() as Context
                val overlaysHolder = this.second.get() as DrawOverlaysFacadeHolder
                PermissionsHolder(context, overlaysHolder)
            }
            4 -> {
                val locator = this.first.get() as ServiceLocator
                val networkMonitor = this.second.get() as NetworkStateMonitor3
                TimeProvider(locator, networkMonitor)
            }
            // Ids 5 and 10 both take a Context and a Database, and ids 11 and 14 both take a
            // Context and a CoroutineScope, yet each builds a different object.
            5 -> {
                val context = this.first.get() as Context
                val database = this.second.get() as Database
                AutofillProgressHelper(context, database)
            }
            6 -> {
                val database = this.first.get() as Database
                val licenseManager = this.second.get() as LicenseManager
                AutofillDao(database, licenseManager)
            }
            7 -> {
                val classifier = this.first.get() as AutofillFieldClassifier2
                val matcher = this.second.get() as AutofillFieldClassifier3
                AutofillHintResolver(classifier, matcher)
            }
            8 -> {
                val context = this.first.get() as Context
                val databaseHolder = this.second.get() as DatabaseHolder
                SecureFlagStore(context, databaseHolder)
            }
            9 -> {
                val synchManager = this.first.get() as SynchManager
                val dependencies = this.second.get() as AppDependencies
                SynchViewModel(synchManager, dependencies)
            }
            10 -> {
                val context = this.first.get() as Context
                val database = this.second.get() as Database
                ExportFileRepositoryImpl(context, database)
            }
            11 -> {
                val context = this.first.get() as Context
                val scope = this.second.get() as CoroutineScope
                FaviconDataStoreImpl(context, scope)
            }
            12 -> {
                val properties = this.first.get() as ConfigProperties
                val agreementManager = this.second.get() as MarketingAgreementManager
                FcmChoiceController(properties, agreementManager)
            }
            13 -> {
                val context = this.first.get() as Context
                val loader = this.second.get() as AssetPropertiesLoader
                FeatureFlagsProperties(context, loader)
            }
            14 -> {
                val context = this.first.get() as Context
                val scope = this.second.get() as CoroutineScope
                FileOperationsDataStoreImpl(context, scope)
            }
            15 -> {
                val scope = this.first.get() as CoroutineScope
                val promoRepository = this.second.get() as WhatsNewDataStore
                FilesWhatsNewUseCase(scope, promoRepository)
            }
            16 -> {
                val client = this.first.get() as UcpClient
                val dependencies = this.second.get() as AppDependencies
                UcpViewModel(client, dependencies)
            }
            17 -> {
                val licenseManager = this.first.get() as LicenseManager
                val billingChecker = this.second.get() as BillingChecker
                BillingTutorialController(licenseManager, billingChecker)
            }
            // Unlike id 7, here first must supply the AutofillFieldClassifier3 and second the
            // AutofillFieldClassifier2; the constructor still receives them in classifier, matcher
            // order, so swapping the providers would fail at the casts.
            18 -> {
                val matcher = this.first.get() as AutofillFieldClassifier3
                val classifier = this.second.get() as AutofillFieldClassifier2
                FieldHintResolver2(classifier, matcher)
            }
            19 -> {
                val context = this.first.get() as Context
                val locator = this.second.get() as ServiceLocator
                MadStatisticsImpl(context, locator)
            }
            20 -> {
                val scope = this.first.get() as CoroutineScope
                // The second provider is passed on without calling get(), so MykLogoutHelper
                // decides when, or whether, it is resolved.
                val provider = this.second
                MykLogoutHelper(scope, provider)
            }
            21 -> {
                val context = this.first.get() as Context
                // The second provider is not resolved here; it is wrapped by AppConfigs.lazy and
                // handed to IntentLinkHandler in that form.
                val lazySecond = AppConfigs.lazy(this.second)
                IntentLinkHandler(context, lazySecond)
            }
            22 -> {
                val context = this.first.get() as Context
                val channels = this.second.get() as NotificationChannelHelper
                PersistentNotificationManager(context, channels)
            }
            23 -> {
                val context = this.first.get() as Context
                val rssManager = this.second.get() as RssManager
                // Only the context's files directory is passed on, and the RssManager reaches
                // DeviceInfoConfiguration wrapped in an AppMigration together with 22.
                DeviceInfoConfiguration(context.filesDir, AppMigration(rssManager, 22))
            }
            24 -> {
                val context = this.first.get() as Context
                val directories = this.second.get() as WrappersComponent
                // Casting applicationContext to Application throws ClassCastException if the
                // context's application context is some other Context type.
                MykDirectoriesFactory(context.applicationContext as Application, directories)
            }
            25 -> {
                val deviceInfoModule = this.first.get() as ComponentsDeviceInfoDiConnectionModule
                val directories = this.second.get() as WrappersComponent
                // A fresh LocatorConfiguration, TracerConfiguration and AuthConfiguration are
                // created on every call; none of them come from the providers.
                val coreConfig = LocatorConfiguration()
                // Only UcpDirectoryProvider exposes rootDirectory(), so any other
                // WrappersComponent implementation fails here with ClassCastException.
                val directoriesImpl = directories as UcpDirectoryProvider
                val rootDir = directoriesImpl.rootDirectory()
                // storagePath and storagePath2 are built the same way, as the absolute path of
                // pstor.xml inside the root directory, so both hold equal strings; for a root of
                // /data/x each is /data/x/pstor.xml.
                val storagePath = directoriesImpl.rootDirectory().resolve("pstor.xml").absolutePath
                val storagePath2 = directoriesImpl.rootDirectory().resolve("pstor.xml").absolutePath
                val storageConfig = EnvironmentConfiguration(storagePath, rootDir, storagePath2)
                val environment = TracerConfiguration()
                val services = AuthConfiguration()
                // The native libraries load when the application's companion is initialized
                // (BaseKpmApplication: System.loadLibrary("native")); reading it is the gate.
                val supplier: () -> NativeEnvironmentReadyGate = {
                    NativeEnvironmentReadyGate { BaseKpmApplication.instance }
                }
                // The supplier is passed as a lambda, so no gate is created here, only when the
                // module invokes it; the four configurations are each wrapped in AppMigration with
                // their own number, 18 to 21.
                WrappersCoreDiConnectionModule(
                    supplier,
                    AppMigration(coreConfig, 18),
                    AppMigration(environment, 19),
                    AppMigration(storageConfig, 20),
                    AppMigration(services, 21),
                    deviceInfoModule,
                )
            }
            26 -> {
                val coreModule = this.first.get() as WrappersCoreDiConnectionModule
                val directories = this.second.get() as WrappersComponent
                // The cast to (DirectDI) -> RevocationChecker only checks that the
                // ResultDispatcher is a one-argument function, because its generic types are
                // erased; a wrong return type would surface later, where the module calls it.
                WrappersInstrumentalNetworkDiConnectionModule(coreModule, ResultDispatcher(directories, 4) as (DirectDI) -> RevocationChecker)
            }
            27 -> {
                val context = this.first.get() as Context
                val loader = this.second.get() as AssetPropertiesLoader
                ConfigProperties(context, loader)
            }
            28 -> {
                val locator = this.first.get() as ServiceLocator
                val executor = this.second.get() as Executor
                // Id 28 needs a ServiceLocator and an Executor, the same locator type that ids 4
                // and 19 also consume.
                RegionGetter(locator, executor)
            }
            else -> {
                val properties = this.first.get() as ConfigProperties
                val eulaState = this.second.get() as EulaState
                // The firebase.enabled flag chooses the logger: true gives a CrashlyticsEulaLogger
                // over the EULA state, false a NoOpLogger that ignores it, but the second provider
                // has already been resolved in either case.
                if (properties.readFlag("firebase.enabled")) CrashlyticsEulaLogger(eulaState) else NoOpLogger()
            }
        }
    }
}
