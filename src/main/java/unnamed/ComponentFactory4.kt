/*
 * Builds one of sixteen specific objects, or a ServiceLocator for any other kind, from four
 * dependency providers. The kind given at construction selects the branch in get(), which pulls
 * values from the providers with get() and casts each to the type the chosen constructor expects.
 * The class keeps no cache, so each get() call constructs a new object and re-resolves the
 * providers it uses. The wiring that creates the factory must match each provider's position to
 * its branch, because a mismatch fails only at get() time, with a ClassCastException.
 */
package unnamed

import android.content.Context

import com.dorrarex.components.region.RegionGetter
import com.dorrarex.passwordmanager.bl.AgreementsManager
import com.dorrarex.passwordmanager.bl.LicenseManager
import com.dorrarex.passwordmanager.bl.ServiceLocator
import com.dorrarex.passwordmanager.bl.SynchManager
import com.dorrarex.passwordmanager.bl.database.Database
import com.dorrarex.passwordmanager.domain.statistics.install.InstallStatisticsImpl
import com.dorrarex.passwordmanager.files.picker.domain.importer.GenericFileImporter
import com.dorrarex.passwordmanager.platform.cdn.CdnInitializer
import com.dorrarex.passwordmanager.shared.analytics.AnalyticsParams
import com.dorrarex.passwordmanager.ucp.UcpClient
import com.dorrarex.passwordmanager.ucp.UcpSettings
import com.dorrarex.platform.components.common.coroutines.CoroutinesDiConnectionModule
import com.dorrarex.platform.components.common.di.android.AndroidDiConnectionModule
import com.dorrarex.platform.components.common.network.ComponentsCommonNetworkDiConnectionModule
import com.dorrarex.platform.components.common.service.CommonServiceDiConnectionModule
import com.dorrarex.platform.components.configuration.cdn.di.ComponentsConfigurationCdnDiConnectionModule
import com.dorrarex.platform.components.wrappers.instrumental.network.di.WrappersInstrumentalNetworkDiConnectionModule
import io.reactivex.Observable
import kotlinx.coroutines.CoroutineScope

/**
 * Providers are positional: the type firstDependency must yield depends entirely on kind. For
 * example, it is Context for kinds 0, 4, 9, 11 and 12 but Database for kinds 6, 8, 10 and 13, and
 * kind itself is never checked.
 */
internal class ComponentFactory4(
    val firstDependency: ActionCallback3,
    val secondDependency: ActionCallback3,
    val thirdDependency: ActionCallback3,
    val fourthDependency: ActionCallback3,
    val kind: Int,
) : ActionCallback3 {

    // The module is not needed to create any of the instances.
    constructor(
        module: TypedHelper,
        firstDependency: ActionCallback3,
        secondDependency: ActionCallback3,
        thirdDependency: ActionCallback3,
        fourthDependency: ActionCallback3,
        kind: Int,
    ) : this(firstDependency, secondDependency, thirdDependency, fourthDependency, kind)

    /**
     * Providers are resolved at call time, so an exception thrown by a provider's get() propagates
     * out of this method unchanged.
     */
    override fun get(): Any = when(kind) {
        0 -> AnalyticsParams(
            firstDependency.get() as Context,
            secondDependency.get() as LicenseManager,
            thirdDependency.get() as UcpClient,
            fourthDependency.get() as HardwareIdProvider,
        )
        1 -> RemoteConfigFeatures(
            firstDependency.get() as ConfigProperties,
            secondDependency.get() as Context,
            thirdDependency.get() as FeatureFlagsProperties,
            fourthDependency.get() as ThreadPools,
        )
        // Kinds 2, 3 and 12 need a ServiceLocator, the type this class itself builds for any kind
        // outside 0 to 15.
        2 -> {
            val serviceLocator = firstDependency.get() as ServiceLocator
            val ucpClient = secondDependency.get() as UcpClient
            thirdDependency.get() as RegionGetter
            TwoFactorSignInController(
                serviceLocator,
                ucpClient,
                fourthDependency.get() as AgreementsManager,
            )
        }
        // SynchManager gets its third argument as the AppConfigs.lazy wrapper of thirdDependency
        // rather than a value from get(), while the first two providers are resolved here.
        3 -> {
            val lazyThirdDependency = AppConfigs.lazy(thirdDependency)
            AppConfigs.lazy(fourthDependency)
            SynchManager(
                firstDependency.get() as ServiceLocator,
                secondDependency.get() as FirebasePerfTracker,
                lazyThirdDependency,
            )
        }
        4 -> AutofillServiceController(
            firstDependency.get() as Context,
            secondDependency.get() as Database,
            thirdDependency.get() as LicenseManager,
            fourthDependency.get() as Observable<*>,
        )
        5 -> CdnInitializer(
            firstDependency.get() as EulaState,
            secondDependency.get() as CoroutineScope,
            thirdDependency.get() as CdnInteractor,
            fourthDependency.get() as NetworkStateMonitor3,
        )
        // As in kind 3, only the first two providers are resolved here; the third and fourth reach
        // SyncService, in that order, wrapped by AppConfigs.lazy.
        6 -> SyncService(
            firstDependency.get() as Database,
            secondDependency.get() as ThreadPools,
            AppConfigs.lazy(thirdDependency),
            AppConfigs.lazy(fourthDependency)
        )
        7 -> {
            firstDependency.get() as Observable<*>
            DatabaseViewModel(
                secondDependency.get() as Observable<*>,
                thirdDependency.get() as Database,
                fourthDependency.get() as FcmChoiceController,
            )
        }
        // Kinds 8, 10 and 13 take the same five arguments: the fourth is a new AppHelpers(18)
        // created on every call, and fourthDependency supplies the fifth, ThreadPools, parameter.
        8 -> GenericFileImporter(
            firstDependency.get() as Database,
            secondDependency.get() as DataDao,
            thirdDependency.get() as LicenseManager,
            AppHelpers(18),
            fourthDependency.get() as ThreadPools
        )
        9 -> PurchaseRepositoryImpl(
            firstDependency.get() as Context,
            secondDependency.get() as BillingClientHolder,
            thirdDependency.get() as ThreadPools,
            fourthDependency.get() as ActivityRepository
        )
        10 -> DependencyHolder(
            firstDependency.get() as Database,
            secondDependency.get() as DataDao,
            thirdDependency.get() as LicenseManager,
            AppHelpers(18),
            fourthDependency.get() as ThreadPools,
        )
        // FileImporter consumes a DependencyHolder and a GenericFileImporter, the types kinds 10
        // and 8 produce, so factories of those kinds can serve as its second and fourth providers.
        11 -> FileImporter(
            firstDependency.get() as Context,
            secondDependency.get() as DependencyHolder,
            thirdDependency.get() as ServicesProvider2,
            fourthDependency.get() as GenericFileImporter,
        )
        12 -> InstallStatisticsImpl(
            firstDependency.get() as Context,
            secondDependency.get() as ServiceLocator,
            thirdDependency.get() as DeviceData,
            fourthDependency.get() as InstallTimeProvider
        )
        13 -> ServicesHolder(
            firstDependency.get() as Database,
            secondDependency.get() as DataDao,
            thirdDependency.get() as LicenseManager,
            AppHelpers(18),
            fourthDependency.get() as ThreadPools
        )
        // Kind 14's third input is a ComponentsCommonNetworkDiConnectionModule, the type kind 15
        // builds. Both kinds also take AndroidDiConnectionModule and CoroutinesDiConnectionModule
        // inputs.
        14 -> ComponentsConfigurationCdnDiConnectionModule(
            firstDependency.get() as ComponentsCdnConfiguration,
            secondDependency.get() as AndroidDiConnectionModule,
            thirdDependency.get() as ComponentsCommonNetworkDiConnectionModule,
            fourthDependency.get() as CoroutinesDiConnectionModule
        )
        // Kind 15 is the last explicit case; every other value, such as 16 or -1, falls through to
        // a ServiceLocator, whose fourth provider is passed wrapped by AppConfigs.lazy and cast.
        15 -> ComponentsCommonNetworkDiConnectionModule(
            firstDependency.get() as AndroidDiConnectionModule,
            secondDependency.get() as CommonServiceDiConnectionModule,
            thirdDependency.get() as WrappersInstrumentalNetworkDiConnectionModule,
            fourthDependency.get() as CoroutinesDiConnectionModule
        )
        else -> ServiceLocator(
            firstDependency.get() as Context,
            secondDependency.get() as ServiceLocatorProvider,
            thirdDependency.get() as UcpSettings,
            // The lazy is raw on the Java side; it hands out the crash-log sink its provider builds.
            @Suppress("UNCHECKED_CAST") (AppConfigs.lazy(fourthDependency) as dagger.Lazy<MessageErrorSink>)
        )
    }
}
