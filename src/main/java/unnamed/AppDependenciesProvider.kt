/*
 * Builds the dependency bundle for the component layer on each request. get() pulls the context,
 * config, interactors, factory and DI connection modules from their providers, routes the time,
 * agreement and license manager providers through AppConfigs.lazy, then calls the AppDependencies2
 * constructor positionally. Nothing is cached between calls; the only state is the set of
 * providers given to the constructor. A provider that throws aborts get(), so a failing dependency
 * surfaces at the caller of get().
 */
package unnamed

import android.app.Application
import android.content.Context
import javax.inject.Provider

import com.dorrarex.passwordmanager.ui.util.localeChangedFlow
import com.dorrarex.platform.components.myk.auth.dependencies.MykWizardAnalyticsInteractor
import com.dorrarex.platform.components.common.coroutines.CoroutinesDiConnectionModule
import com.dorrarex.platform.components.common.deviceinfo.ComponentsDeviceInfoDiConnectionModule
import com.dorrarex.platform.components.common.di.android.AndroidDiConnectionModule
import com.dorrarex.platform.components.common.network.ComponentsCommonNetworkDiConnectionModule
import com.dorrarex.platform.components.common.ui.di.CommonUiConnectionModule
import com.dorrarex.platform.components.wrappers.core.di.WrappersCoreDiConnectionModule
import com.dorrarex.platform.components.wrappers.instrumental.network.di.WrappersInstrumentalNetworkDiConnectionModule

/**
 * Builds AppDependencies2 from separately injected providers. Every get() call resolves all
 * providers again and returns a new AppDependencies2 instance.
 */
internal class AppDependenciesProvider(
    private val context: Provider<Context>,
    private val coroutineScope: Provider<*>,
    private val deviceRepository: Provider<InstallTimeProvider>,
    private val dirProvider: Provider<WrappersComponent>,
    private val propertiesAppConfig: Provider<ConfigProperties>,
    private val timeProvider: Provider<*>,
    private val agreementsManager: Provider<*>,
    private val wizardAnalyticsInteractor: Provider<MykWizardAnalyticsInteractor>,
    private val mykAgreementInteractor: Provider<MykAgreementInteractor>,
    private val appInitInteractor: Provider<ApplicationInitializationInteractor>,
    private val kpmNativeConfigurationFactory: Provider<MykDirectoriesFactory>,
    private val androidDiConnectionModule: Provider<AndroidDiConnectionModule>,
    private val commonUiConnectionModule: Provider<CommonUiConnectionModule>,
    private val coroutinesDiConnectionModule: Provider<CoroutinesDiConnectionModule>,
    private val networkDiConnectionModule: Provider<ComponentsCommonNetworkDiConnectionModule>,
    private val deviceInfoDi: Provider<ComponentsDeviceInfoDiConnectionModule>,
    private val wrappersCoreDiConnectionModule: Provider<WrappersCoreDiConnectionModule>,
    private val wrappersInstrumentalNetworkDiConnectionModule: Provider<WrappersInstrumentalNetworkDiConnectionModule>,
    private val licenseManagerLazy: Provider<*>,
) : Provider<AppDependencies2> {
    /**
     * Each value goes into a local first so the constructor call can list them in its own order;
     * an exception from any provider ends the call before AppDependencies2 exists.
     */
    override fun get(): AppDependencies2 {
        // The context has two uses: its applicationContext, cast to Application, and the receiver
        // for localeChangedFlow; the cast fails if applicationContext is not an Application.
        val context = context.get()
        val coroutineScope = coroutineScope.get()
        val deviceRepo = deviceRepository.get()
        val dirProvider = dirProvider.get()
        // Goes into the second constructor slot, right after the Application, though it is
        // resolved fifth here.
        val propertiesAppConfig = propertiesAppConfig.get()
        // These three providers are not resolved with get(). They are passed through AppConfigs.lazy, and
        // that result goes to AppDependencies2.
        val timeProvider = AppConfigs.lazy(timeProvider)
        val agreementsManager = AppConfigs.lazy(agreementsManager)
        val wizardAnalyticsInteractor = wizardAnalyticsInteractor.get()
        // In the constructor call this interactor follows appInitInteractor, the reverse of the
        // resolution order here; keep that swap in mind when either signature changes.
        val mykAgreementInteractor = mykAgreementInteractor.get()
        val appInitInteractor = appInitInteractor.get()
        // Passed to the constructor right after the two lazy values for time and agreements.
        val kpmNativeConfigurationFactory = kpmNativeConfigurationFactory.get()
        val androidDiConnectionModule = androidDiConnectionModule.get()
        val commonUiConnectionModule = commonUiConnectionModule.get()
        val coroutinesDiConnectionModule = coroutinesDiConnectionModule.get()
        val networkDiConnectionModule = networkDiConnectionModule.get()
        val deviceInfoDi = deviceInfoDi.get()
        val wrappersCoreDiConnectionModule = wrappersCoreDiConnectionModule.get()
        val wrappersInstrumentalNetworkDiConnectionModule =
            wrappersInstrumentalNetworkDiConnectionModule.get()
        // Last of the three providers routed through AppConfigs.lazy and also the final
        // constructor argument, matching its place at the end of this class's parameters.
        val licenseManagerLazy = AppConfigs.lazy(licenseManagerLazy)

        // The arguments are positional and must follow the AppDependencies2 constructor order,
        // which differs from this class: the network module comes after the wrappers modules.
        return AppDependencies2(
            context.applicationContext as Application,
            propertiesAppConfig,
            deviceRepo,
            dirProvider,
            wizardAnalyticsInteractor,
            appInitInteractor,
            mykAgreementInteractor,
            // The locale the resources are shown in, read again on each change (IndexedLambda 25).
            context.localeChangedFlow(IndexedLambda(25)),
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
