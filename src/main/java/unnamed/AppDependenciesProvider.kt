package unnamed

import android.app.Application
import android.content.Context

import com.dorrarex.passwordmanager.ui.util.localeFlow
import com.dorrarex.platform.components.common.coroutines.CoroutinesDiConnectionModule
import com.dorrarex.platform.components.common.deviceinfo.ComponentsDeviceInfoDiConnectionModule
import com.dorrarex.platform.components.common.di.android.AndroidDiConnectionModule
import com.dorrarex.platform.components.common.network.ComponentsCommonNetworkDiConnectionModule
import com.dorrarex.platform.components.common.ui.di.CommonUiConnectionModule
import com.dorrarex.platform.components.wrappers.core.di.WrappersCoreDiConnectionModule
import com.dorrarex.platform.components.wrappers.instrumental.network.di.WrappersInstrumentalNetworkDiConnectionModule

/**
 * Builds AppDependencies from separately injected providers. Every get() call resolves all
 * providers again and returns a new AppDependencies instance.
 */
class AppDependenciesProvider(
    private val context: yh4<Context>,
    private val coroutineScope: CoroutineScopeProvider,
    private val deviceRepository: yh4<ComponentsDeviceRepository>,
    private val dirProvider: yh4<WrappersComponent>,
    private val propertiesAppConfig: yh4<ConfigProperties>,
    private val timeProvider: yh4<PropertiesRepository>,
    private val agreementsManager: yh4<AgreementsRepository>,
    private val wizardAnalyticsInteractor: yh4<MykWizardAnalyticsInteractor>,
    private val mykAgreementInteractor: yh4<MykAgreementInteractor>,
    private val appInitInteractor: yh4<ApplicationInitializationInteractor>,
    private val kpmNativeConfigurationFactory: yh4<MykDirectoriesFactory>,
    private val androidDiConnectionModule: yh4<AndroidDiConnectionModule>,
    private val commonUiConnectionModule: yh4<CommonUiConnectionModule>,
    private val coroutinesDiConnectionModule: yh4<CoroutinesDiConnectionModule>,
    private val networkDiConnectionModule: yh4<ComponentsCommonNetworkDiConnectionModule>,
    private val deviceInfoDi: yh4<ComponentsDeviceInfoDiConnectionModule>,
    private val wrappersCoreDiConnectionModule: yh4<WrappersCoreDiConnectionModule>,
    private val wrappersInstrumentalNetworkDiConnectionModule: yh4<WrappersInstrumentalNetworkDiConnectionModule>,
    private val licenseManagerLazy: yh4<LicenseManagerContract>,
) : yh4<AppDependencies> {
    override fun get(): AppDependencies {
        // Each local shadows the property of the same name. The right-hand side still reads the
        // property, because the local is not yet in scope.
        val context = context.get()
        val coroutineScope = coroutineScope.get()
        val deviceRepo = deviceRepository.get()
        val dirProvider = dirProvider.get()
        val propertiesAppConfig = propertiesAppConfig.get()
        // These three providers are not resolved with get(). They are passed through fy0.難經本義, and
        // that result goes to AppDependencies.
        val timeProvider = fy0.難經本義(timeProvider)
        val agreementsManager = fy0.難經本義(agreementsManager)
        val wizardAnalyticsInteractor = wizardAnalyticsInteractor.get()
        val mykAgreementInteractor = mykAgreementInteractor.get()
        val appInitInteractor = appInitInteractor.get()
        val kpmNativeConfigurationFactory = kpmNativeConfigurationFactory.get()
        val androidDiConnectionModule = androidDiConnectionModule.get()
        val commonUiConnectionModule = commonUiConnectionModule.get()
        val coroutinesDiConnectionModule = coroutinesDiConnectionModule.get()
        val networkDiConnectionModule = networkDiConnectionModule.get()
        val deviceInfoDi = deviceInfoDi.get()
        val wrappersCoreDiConnectionModule = wrappersCoreDiConnectionModule.get()
        val wrappersInstrumentalNetworkDiConnectionModule =
            wrappersInstrumentalNetworkDiConnectionModule.get()
        val licenseManagerLazy = fy0.難經本義(licenseManagerLazy)

        // The arguments are positional and must follow the AppDependencies constructor order,
        // which differs from this class: the network module comes after the wrappers modules.
        return AppDependencies(
            context.applicationContext as Application,
            propertiesAppConfig,
            deviceRepo,
            dirProvider,
            wizardAnalyticsInteractor,
            appInitInteractor,
            mykAgreementInteractor,
            context.localeFlow(LocaleSource(context, 0)),
            timeProvider,
            agreementsManager,
            kpmNativeConfigurationFactory,
            androidDiConnectionModule,
            commonUiConnectionModule,
            coroutinesDiConnectionModule,
            deviceInfoDi,
            wrappersCoreDiConnectionModule,
            wrappersInstrumentalNetworkDiConnectionModule,
            networkDiConnectionModule,
            licenseManagerLazy,
        )
    }
}
