/*
 * Holds the app's shared dependencies for dependency-injection wiring: objects passed in by the
 * caller, ready-made connection modules, and a set of module holders created lazily. Constructor
 * values are stored as given. Each lazy field wraps either a ConstantProvider or a ModuleFactory
 * that receives this holder, so a module built later can read the other fields, including other
 * lazy modules. Reading a property's value is what triggers creation, and that first read fixes
 * the instance for the life of the holder.
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.decoder.di.ComponentsMykDecoderDiConnectionModule
import android.app.Application

import com.dorrarex.platform.components.common.coroutines.CoroutinesDiConnectionModule
import com.dorrarex.platform.components.common.deviceinfo.ComponentsDeviceInfoDiConnectionModule
import com.dorrarex.platform.components.common.di.android.AndroidDiConnectionModule
import com.dorrarex.platform.components.common.launchers.ComponentsLaunchersDiConnectionModule
import com.dorrarex.platform.components.common.network.ComponentsCommonNetworkDiConnectionModule
import com.dorrarex.platform.components.common.ui.di.CommonUiConnectionModule
import com.dorrarex.platform.components.license.activation.code.ComponentsActivationCodeDiConnectionModule
import com.dorrarex.platform.components.myk.auth.dependencies.MykWizardAnalyticsInteractor
import com.dorrarex.platform.components.myk.auth.sso.di.SsoDiConnectionModule
import com.dorrarex.platform.components.myk.di.ComponentsMykDiConnectionModule
import com.dorrarex.platform.components.wrappers.core.di.WrappersCoreDiConnectionModule
import com.dorrarex.platform.components.wrappers.instrumental.network.di.WrappersInstrumentalNetworkDiConnectionModule
import com.dorrarex.platform.components.wrappers.instrumental.network.notifier.di.WrappersInstrumentalNetworkNotifierDiConnectionModule
import com.dorrarex.platform.components.wrappers.ksn.core.di.WrappersKsnCoreDiConnectionModule
import com.dorrarex.platform.components.wrappers.ksn.discovery.di.WrappersKsnDiscoveryDiConnectionModule
import com.dorrarex.platform.components.wrappers.ksn.statistics.di.WrappersKsnStatisticsDiConnectionModule
import com.dorrarex.platform.components.wrappers.ksn.statistics.lin.di.WrappersKsnStatisticsLinDiConnectionModule
import com.dorrarex.platform.components.wrappers.myk.core.di.WrappersMykCoreDiConnectionModule

import java.util.Locale
import kotlinx.coroutines.flow.Flow
import unnamed.InstallTimeProvider as DeviceRepository

/**
 * The suppression covers the casts of each lazy result to a specific Lazy type. Generic arguments
 * are erased, so those casts cannot fail here, and a mismatch would only show up where the module
 * value is used. timeProvider, agreementsManager and licenseManagerLazy share the type
 * EntityRepository, so swapping them at a call site still compiles; passing them by name avoids
 * that. DeviceRepository is the import alias of InstallTimeProvider.
 */
@Suppress("UNCHECKED_CAST")
internal class AppDependencies2(
    val application: Application,
    val appProperties: ConfigProperties,
    val deviceRepository: DeviceRepository,
    @JvmField val mykDirectoriesProvider: WrappersComponent,
    val wizardAnalyticsInteractor: MykWizardAnalyticsInteractor,
    val appInitInteractor: ApplicationInitializationInteractor,
    val mykAgreementInteractor: MykAgreementInteractor,
    val localeFlow: Flow<Locale>,
    val timeProvider: EntityRepository,
    val agreementsManager: EntityRepository,
    val nativeConfigurationFactory: MykDirectoriesFactory,
    val androidDiConnectionModule: AndroidDiConnectionModule,
    val commonUiConnectionModule: CommonUiConnectionModule,
    val coroutinesDiConnectionModule: CoroutinesDiConnectionModule,
    val componentsDeviceInfoDiConnectionModule: ComponentsDeviceInfoDiConnectionModule,
    val wrappersCoreDiConnectionModule: WrappersCoreDiConnectionModule,
    val wrappersInstrumentalNetworkDiConnectionModule: WrappersInstrumentalNetworkDiConnectionModule,
    val componentsCommonNetworkDiConnectionModule: ComponentsCommonNetworkDiConnectionModule,
    val licenseManagerLazy: EntityRepository
) {
    /**
     * Kotlin's default lazy is synchronized, so each module is created at most once, even across
     * threads. Declaration order sets no creation order: nothing is built until its value is first
     * read. The factories get this holder and read its values only then. The decoder module's
     * factory gets no reference to the holder. DeferredInvoker reads the four lazyDependency
     * fields, ModuleFactory the named ones.
     */
    // The decoder module (ConstantProvider kind 6), which takes no reference to this holder.
    @JvmField val lazyDependency0 = lazy(ConstantProvider(6)) as Lazy<ComponentsMykDecoderDiConnectionModule>
    /**
     * The integer given to ModuleFactory is the only thing that tells these factories apart. The
     * values used in this class are 0 to 4, 7, 16 and 20 to 26, and each appears once.
     */
    val wrappersMykCoreModule = lazy(ModuleFactory(this, 0)) as Lazy<WrappersMykCoreDiConnectionModule>
    val wrappersKsnStatisticsModule = lazy(ModuleFactory(this, 1)) as Lazy<WrappersKsnStatisticsDiConnectionModule>
    val wrappersKsnStatisticsLinModule = lazy(ModuleFactory(this, 2)) as Lazy<WrappersKsnStatisticsLinDiConnectionModule>

    init {
        // This lazy value is created but never stored
        lazy(ModuleFactory(this, 3))
    }

    val wrappersInstrumentalNetworkNotifierModule = lazy(ModuleFactory(this, 4)) as Lazy<WrappersInstrumentalNetworkNotifierDiConnectionModule>
    val wrappersKsnCoreModule = lazy(ModuleFactory(this, 7)) as Lazy<WrappersKsnCoreDiConnectionModule>
    @JvmField val lazyDependency10 = lazy(ModuleFactory(this, 16))
    val ssoModule = lazy(ModuleFactory(this, 20)) as Lazy<SsoDiConnectionModule>
    val componentsLaunchersModule = lazy(ModuleFactory(this, 21)) as Lazy<ComponentsLaunchersDiConnectionModule>
    val componentsMykModule = lazy(ModuleFactory(this, 22)) as Lazy<ComponentsMykDiConnectionModule>
    @JvmField val lazyDependency1 = lazy(ModuleFactory(this, 23))
    val activationCodeModule = lazy(ModuleFactory(this, 24)) as Lazy<ComponentsActivationCodeDiConnectionModule>
    @JvmField val lazyDependency3 = lazy(ModuleFactory(this, 25))
    val wrappersKsnDiscoveryModule = lazy(ModuleFactory(this, 26)) as Lazy<WrappersKsnDiscoveryDiConnectionModule>
}
