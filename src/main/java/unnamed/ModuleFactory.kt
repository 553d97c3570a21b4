/*
 * Builds one dependency-injection module or configuration value for each numeric id, on demand,
 * from the modules held by the shared holder. Each instance pairs that holder with an id, and
 * invoke switches on the id to construct the object. Factories nest: a module's constructor
 * receives a new ModuleFactory with another id, cast to a typed function, so that part is built
 * only when the module calls it, and is built again on every call. The casts are unchecked because
 * generics are erased, so an id that yields the wrong type fails only where its result is used.
 */
package unnamed

import com.dorrarex.components.region.CountryCodeUtils
import com.dorrarex.passwordmanager.bl.AgreementsManager
import com.dorrarex.passwordmanager.bl.TimeProvider
import com.dorrarex.passwordmanager.platform.myk.di.MykComponentsInitializer
import com.dorrarex.passwordmanager.shared.`EulaChecker$Status`
import com.dorrarex.platform.components.common.launchers.ComponentsLaunchersDiConnectionModule
import com.dorrarex.platform.components.ksn.statistics.di.ComponentsKsnStatisticsDiConnectionModule
import com.dorrarex.platform.components.license.activation.code.ComponentsActivationCodeDiConnectionModule
import com.dorrarex.platform.components.myk.auth.clipboard.di.ComponentsMykClipboardDiConnectionModule
import com.dorrarex.platform.components.myk.auth.di.ComponentsMykAuthDiConnectionModule
import com.dorrarex.platform.components.myk.auth.sso.di.SsoDiConnectionModule
import com.dorrarex.platform.components.myk.auth.sso.web.api.AuthFlowType
import com.dorrarex.platform.components.myk.di.ComponentsMykDiConnectionModule
import com.dorrarex.platform.components.wrappers.instrumental.cryptography.di.WrappersInstrumentalCryptographyDiConnectionModule
import com.dorrarex.platform.components.wrappers.instrumental.network.notifier.di.WrappersInstrumentalNetworkNotifierDiConnectionModule
import com.dorrarex.platform.components.wrappers.ksn.core.di.WrappersKsnCoreDiConnectionModule
import com.dorrarex.platform.components.wrappers.ksn.discovery.di.WrappersKsnDiscoveryDiConnectionModule
import com.dorrarex.platform.components.wrappers.ksn.statistics.di.WrappersKsnStatisticsDiConnectionModule
import com.dorrarex.platform.components.wrappers.ksn.statistics.lin.di.WrappersKsnStatisticsLinDiConnectionModule
import com.dorrarex.platform.components.wrappers.myk.core.di.WrappersMykCoreDiConnectionModule
import java.time.Clock
import java.util.Locale
import kotlin.time.Duration.Companion.seconds
import kotlinx.datetime.Instant
import kotlinx.datetime.toKotlinInstant
import org.kodein.di.DirectDI
import com.dorrarex.platform.components.myk.auth.models.SignInContext
import com.dorrarex.platform.components.myk.auth.dependencies.MykWizardAnalyticsInteractor

internal class ModuleFactory(
    @JvmField val holder: AppDependencies2,
    @JvmField val moduleId: Int,
) : Function0<Any> {

    /**
     * Each call constructs a fresh object and nothing is cached here, so callers that need a
     * single instance must keep it themselves. Ids 0 to 25 have their own branches. Any other
     * value, for example 26 or -1, falls to the else branch and builds the discovery module.
     */
    override fun invoke(): Any = when (moduleId) {
        // The core configuration is passed as factory 6, so MykCoreConfiguration is assembled only
        // when this module asks for it.
        0 -> WrappersMykCoreDiConnectionModule(
            holder.wrappersCoreDiConnectionModule,
            holder.wrappersKsnCoreModule.value,
            holder.wrappersKsnDiscoveryModule.value,
            holder.componentsDeviceInfoDiConnectionModule,
            holder.wrappersInstrumentalNetworkDiConnectionModule,
            holder.coroutinesDiConnectionModule,
            ModuleFactory(holder, 6) as () -> MykCoreConfiguration,
        )
        1 -> WrappersKsnStatisticsDiConnectionModule(
            holder.wrappersCoreDiConnectionModule,
            holder.wrappersKsnCoreModule.value,
            holder.wrappersKsnDiscoveryModule.value,
        )
        // Unlike kind 1, this also takes the holder's statistics module as an input.
        2 -> WrappersKsnStatisticsLinDiConnectionModule(
            holder.wrappersCoreDiConnectionModule,
            holder.wrappersKsnCoreModule.value,
            holder.wrappersKsnDiscoveryModule.value,
            holder.wrappersKsnStatisticsModule.value,
        )
        3 -> WrappersInstrumentalCryptographyDiConnectionModule(holder.wrappersCoreDiConnectionModule)
        4 -> WrappersInstrumentalNetworkNotifierDiConnectionModule(
            holder.wrappersCoreDiConnectionModule,
            holder.componentsCommonNetworkDiConnectionModule,
            holder.wrappersInstrumentalNetworkDiConnectionModule,
        )
        // The product-name resource ids are passed through as given, and factory 19 supplies the
        // current time.
        5 -> MykCustomizationModuleImpl(
            MykCustomizationColorsImpl(),
            DefaultProductNames(2132017708, 2132017710, 2132017711, 2132017709),
            ModuleFactory(holder, 19),
        )
        6 -> {
            // Casting the directories provider to UcpDirectoryProvider throws ClassCastException
            // if the holder supplies any other implementation.
            val ucpDataDirectory = (holder.mykDirectoriesProvider as UcpDirectoryProvider).getUcpDirectory()
            val application = holder.nativeConfigurationFactory.application
            // Both timestamps are fixed at the Unix epoch (0 ms) and are not read from any clock.
            MykCoreConfiguration(
                AppUtils2.getVersionName(application),
                ucpDataDirectory,
                FileSizeFormatter.getLocalizationForConnection(application),
                Instant.fromEpochMilliseconds(0L),
                Instant.fromEpochMilliseconds(0L),
            )
        }
        // The KSN core configurator comes from factory 10 and is evaluated only when the module
        // requests it.
        7 -> WrappersKsnCoreDiConnectionModule(
            holder.wrappersCoreDiConnectionModule,
            holder.wrappersInstrumentalNetworkNotifierModule.value,
            ModuleFactory(holder, 10) as () -> KsnCoreConfigurator,
        )
        // The endpoint is chosen on each call from AppUtils2.isProd: the production host on port
        // 443 when it is true, the staging host on port 2443 otherwise.
        8 -> DiscoveryConfiguration(
            if (AppUtils2.isProd) "https://discovery.example:443" else "https://discovery-stage.example:2443"
        )
        // Activation receives factory 12 as its clock, so each read of the time runs the provider
        // check again.
        9 -> ActivationConfiguration(
            ActivationPlaceholderStrings(),
            ModuleFactory(holder, 12) as () -> Instant,
        )
        10 -> KsnCoreConfigurator(
            AppUtils2.getVersionName(holder.nativeConfigurationFactory.application),
            DeviceIdProvider.getDeviceId(holder.nativeConfigurationFactory.application),
        )
        // Takes the first detected country, or an empty string when none is detected. It
        // upper-cases the result with Locale.US so it does not depend on the device locale; for
        // example "de" becomes "DE".
        11 -> ((CountryCodeUtils.detectedCountries(holder.application).firstOrNull() ?: "") as String).uppercase(Locale.US)
        12 -> {
            // Uses the time provider's GMT milliseconds once it reports synchronized. Until then
            // it falls back to the system UTC clock.
            val provider = holder.timeProvider.get() as TimeProvider
            if (provider.isSynchronized) {
                Instant.fromEpochMilliseconds(provider.currentTimeGmt)
            } else {
                Clock.systemUTC().instant().toKotlinInstant()
            }
        }
        13 -> holder.application.getString(R.string.support_activation_email_subject)
        // Returns the agreements manager itself; the cast throws if the holder's provider yields
        // another type.
        14 -> holder.agreementsManager.get() as AgreementsManager
        15 -> {
            (holder.agreementsManager.get() as AgreementsManager).eulaChecker
            // The result is true only when EulaState reports the Accepted status.
            EulaState.getStatus() == `EulaChecker$Status`.Accepted
        }
        // The statistics configuration is supplied by a MykComponentsInitializer for the same
        // holder, cast to a factory.
        16 -> ComponentsKsnStatisticsDiConnectionModule(
            holder.wrappersKsnStatisticsLinModule.value,
            holder.wrappersKsnStatisticsModule.value,
            null,
            holder.componentsMykModule.value,
            holder.coroutinesDiConnectionModule,
            MykComponentsInitializer(holder) as () -> KsnStatisticsConfiguration,
        )
        17 -> FileSizeFormatter.getActLocalParam(holder.application)
        18 -> {
            // A leading "mailto:" is stripped from the support.link property, so "mailto:help"
            // becomes "help"; a value without the prefix passes unchanged.
            val string = holder.appProperties.properties.getProperty("support.link")
            SupportLink(string.removePrefix("mailto:"), holder.application.getString(R.string.support_feedback_email_subject))
        }
        // Same time rule as kind 12: the synchronized provider time when available, otherwise
        // system UTC.
        19 -> {
            val provider = holder.timeProvider.get() as TimeProvider
            if (provider.isSynchronized) {
                Instant.fromEpochMilliseconds(provider.currentTimeGmt)
            } else {
                Clock.systemUTC().instant().toKotlinInstant()
            }
        }
        // Web SSO uses the authorization-code flow and gets factory 11, so the country code is
        // computed only when the SSO settings ask for it. UIS requests time out after 30 seconds.
        20 -> SsoDiConnectionModule(
            holder.componentsCommonNetworkDiConnectionModule,
            holder.androidDiConnectionModule,
            holder.coroutinesDiConnectionModule,
            UisSettings(requestTimeout = 30.seconds),
            GoogleSsoSettings(),
            WebSsoSettings(AuthFlowType.AuthCode, ModuleFactory(holder, 11) as () -> String),
            YandexSsoSettings(),
        )
        21 -> ComponentsLaunchersDiConnectionModule(
            holder.androidDiConnectionModule,
            holder.componentsDeviceInfoDiConnectionModule,
        )
        // The core configuration is passed as a function of the DirectDI that the module supplies,
        // built by MykDiBindingFunction kind 1.
        22 -> ComponentsMykDiConnectionModule(
            holder.wrappersMykCoreModule.value,
            null,
            holder.coroutinesDiConnectionModule,
            holder.componentsLaunchersModule.value,
            MykDiBindingFunction(holder, 1) as (DirectDI) -> ComponentsMykCoreConfiguration,
        )
        23 -> ComponentsMykClipboardDiConnectionModule(holder.commonUiConnectionModule)
        // Activation settings come from factory 9, which in turn defers its clock to factory 12.
        24 -> ComponentsActivationCodeDiConnectionModule(
            holder.componentsLaunchersModule.value,
            ModuleFactory(holder, 9) as () -> ActivationConfiguration,
        )
        25 -> {
            val mykModule = holder.componentsMykModule.value
            val ssoModule = holder.ssoModule.value
            val appInitInteractor = holder.appInitInteractor
            val mykAgreementInteractor = holder.mykAgreementInteractor
            // Sign-in analytics interactors are produced per SignInContext by MykDiBindingFunction
            // kind 0.
            ComponentsMykAuthDiConnectionModule(
                holder.commonUiConnectionModule,
                mykModule,
                holder.activationCodeModule.value,
                ssoModule,
                appInitInteractor,
                mykAgreementInteractor,
                MykDiBindingFunction(holder, 0) as (SignInContext) -> MykWizardAnalyticsInteractor,
                // Kind 5 builds the wizard's customization (colours, strings, configuration).
                ModuleFactory(holder, 5) as () -> MykWizardConfiguration,
            )
        }
        else -> WrappersKsnDiscoveryDiConnectionModule(
            holder.wrappersCoreDiConnectionModule,
            holder.wrappersKsnCoreModule.value,
            ModuleFactory(holder, 8) as () -> DiscoveryConfiguration,
        )
    }
}
