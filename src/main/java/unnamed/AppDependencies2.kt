package unnamed

import android.app.Application

import com.dorrarex.platform.components.common.coroutines.CoroutinesDiConnectionModule
import com.dorrarex.platform.components.common.deviceinfo.ComponentsDeviceInfoDiConnectionModule
import com.dorrarex.platform.components.common.di.android.AndroidDiConnectionModule
import com.dorrarex.platform.components.common.network.ComponentsCommonNetworkDiConnectionModule
import com.dorrarex.platform.components.common.ui.di.CommonUiConnectionModule
import com.dorrarex.platform.components.wrappers.core.di.WrappersCoreDiConnectionModule
import com.dorrarex.platform.components.wrappers.instrumental.network.di.WrappersInstrumentalNetworkDiConnectionModule

import kotlinx.coroutines.flow.u1508

/**
 * Holds app-wide inputs and exposes values built on first access. Each factory receives this
 * holder and an integer code.
 */
class AppDependencies2(
    val application: Application,
    val appConfig: ConfigProperties,
    val deviceRepository: DeviceRepository,
    val mykDirectoriesProvider: WrappersComponent,
    val wizardAnalyticsInteractor: MykWizardAnalyticsInteractor,
    val appInitInteractor: ApplicationInitializationInteractor,
    val mykAgreementInteractor: MykAgreementInteractor,
    val localeFlow: u1508,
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
     * Kotlin's default lazy is synchronized, so each value is created at most once, even across
     * threads. Declaration order sets no creation order: nothing is built until first read. This
     * factory gets no reference to the holder.
     */
    val staticDependency by lazy(StaticDependencyFactory(6))
    /**
     * Factories receive this holder during construction. They run only when a property is first
     * read, so the constructor values are already assigned.
     */
    val lazyDependency23 by lazy(AppDependencyFactory(this, 23))
    val lazyDependency24 by lazy(AppDependencyFactory(this, 24))
    val lazyDependency25 by lazy(AppDependencyFactory(this, 25))
    val lazyDependency26 by lazy(AppDependencyFactory(this, 26))
    val lazyDependency0 by lazy(AppDependencyFactory(this, 0))
    val lazyDependency1 by lazy(AppDependencyFactory(this, 1))
    val lazyDependency2 by lazy(AppDependencyFactory(this, 2))

    init {
        // This lazy value is created but never stored
        lazy(AppDependencyFactory(this, 3))
    }

    val lazyDependency4 by lazy(AppDependencyFactory(this, 4))
    val lazyDependency7 by lazy(AppDependencyFactory(this, 7))
    val lazyDependency16 by lazy(AppDependencyFactory(this, 16))
    val lazyDependency20 by lazy(AppDependencyFactory(this, 20))
    val lazyDependency21 by lazy(AppDependencyFactory(this, 21))
    val lazyDependency22 by lazy(AppDependencyFactory(this, 22))
}
