/*
 * Builds the object chosen by switchId on each get() call from the value the wrapped provider
 * returns at that moment. Nothing is cached here, so repeated calls construct new instances,
 * except the getInstance lookups, which return whatever the InstanceProvider gives. Each branch
 * casts the provided value to the type its constructor needs, and a mismatch throws
 * ClassCastException. Ids without a branch, such as 4 and 9, fall through to NetworkStateMonitor3
 * and expect a Context.
 */
package unnamed

import android.content.Context

import androidx.core.content.ContextCompat

import com.dorrarex.passwordmanager.bl.TimeProvider
import com.dorrarex.passwordmanager.bl.database.Database
import com.dorrarex.passwordmanager.otp.OtpTimeProviderImpl
import com.dorrarex.passwordmanager.qrscanner.data.link.LinkCheckManagerImpl
import com.dorrarex.passwordmanager.qrscanner.domain.QrScannerInteractorImpl
import com.dorrarex.passwordmanager.shared.analytics.UnintendedSignOutTrackerImpl
import com.dorrarex.passwordmanager.ucp.UcpClient
import com.dorrarex.passwordmanager.ui.util.localeChangedFlow
import com.dorrarex.platform.components.common.di.android.AndroidDiConnectionModule

import kotlin.time.DurationUnit
import kotlin.time.toDuration
import dagger.internal.Preconditions

class SwitchingProvider2(
    val provider: Provider3,
    val switchId: Int
) : Provider3 {
    /**
     * dispatchingHelper is not used; this constructor fixes switchId at 4, which has no branch, so
     * get() builds a NetworkStateMonitor3 from a Context.
     */
    constructor(dispatchingHelper: DispatchingHelper, provider: Provider3) : this(provider,4)

    override fun get(): Any {
        // The provider is only read into a local here; its get() runs inside each branch, so every
        // call asks it for a fresh value.
        val dependency = provider
        return when (switchId) {
            0 -> SessionTimeoutManager(
                (dependency.get() as Context)
            )
            1 -> NotificationChannelHelper(
                (dependency.get() as Context)
            )
            2 -> OtpTimeProviderImpl(
                (dependency.get() as TimeProvider)
            )
            3 -> DatabaseEntityCache(
                (dependency.get() as Database)
            )
            5 -> AndroidDiConnectionModule(
                AppDependencyProvider((dependency.get() as Context), 13)
            )
            6 -> {
                val instance = (dependency.get() as InstanceProvider).getInstance(ConfigMarker::class.java)
                // The looked-up instance goes through Preconditions.checkNotNullFromProvides before it is
                // handed out; the same pattern repeats for the other getInstance lookups below.
                Preconditions.checkNotNullFromProvides(instance)
                instance
            }
            7 -> {
                val context = dependency.get() as Context
                // The refresh interval handed to the configuration is one day.
                val refreshInterval = 1.toDuration(DurationUnit.DAYS)
                val builder = CdnUrls.createBaseUrlBuilder(context)
                val versionParts = AppUtils2.getAppVersion().split("\\.".toRegex())
                val remoteConfigCdnUrl = builder.append(versionParts[0]).append(".").append(versionParts[1]).append(".")
                    .append(versionParts[2]).append("/remoteConfigCDN.json").toString()
                // A second builder is needed because the first now holds the versioned path; this
                // URL is the base alone.
                val cdnResourcesUrl = CdnUrls.createBaseUrlBuilder(context).toString()
                // The app's files directory is passed as the cache directory.
                val cacheDir = context.filesDir
                val settingsFlow = context.localeChangedFlow(IndexedLambda(25))
                ComponentsCdnConfiguration(
                    refreshInterval,
                    remoteConfigCdnUrl,
                    cacheDir,
                    AppDependencyProvider(context, 12),
                    settingsFlow,
                    cdnResourcesUrl)
            }
            8 -> {
                val instance = (dependency.get() as InstanceProvider).getInstance(CdnInteractor::class.java)
                Preconditions.checkNotNullFromProvides(instance)
                instance
            }
            10 -> PostponedAppEventLogger(
                (dependency.get() as AppEventsHolder)
            )
            11 -> {
                val instance = (dependency.get() as InstanceProvider).getInstance(ServiceLocatorProvider::class.java)
                Preconditions.checkNotNullFromProvides(instance)
                instance
            }
            12 -> {
                val instance = (dependency.get() as InstanceProvider).getInstance(MykConnectionInteractor::class.java)
                Preconditions.checkNotNullFromProvides(instance)
                instance
            }
            13 -> {
                val instance = (dependency.get() as InstanceProvider).getInstance(MykCoreConfiguration::class.java)
                Preconditions.checkNotNullFromProvides(instance)
                instance
            }
            14 -> {
                val context = dependency.get() as Context
                UcpDirectoryProvider(
                    requireNotNull(ContextCompat.getDataDir(context)),
                    context.filesDir
                )
            }
            15 -> QrScannerInteractorImpl(
                (dependency.get() as LinkCheckManagerImpl)
            )
            16 -> SecondDependencies(
                (dependency.get() as Context)
            )
            17 -> RestartController(
                (dependency.get() as AppContextHolder)
            )
            18 -> QrScannerPreferences(
                (dependency.get() as Context)
            )
            19 -> ServicesProviderDataHolder(
                (dependency.get() as AppDependencies3)
            )
            20 -> AccessibilityStateObserver(
                (dependency.get() as PromoViewModel)
            )
            21 -> AccessibilityTutorialChecker(
                (dependency.get() as PermissionsHolder)
            )
            // Ids 22 and 28 both build a TaskCallbackAdapter, each from a different dependency
            // type.
            22 -> TaskCallbackAdapter(
                (dependency.get() as StoreRemovalInteractor)
            )
            23 -> AutoStartPromptHolder(
                (dependency.get() as PermissionsHolder)
            )
            24 -> ActionsStateHolder(
                (dependency.get() as EventBus3)
            )
            25 -> FingerprintAvailability(
                (dependency.get() as Context)
            )
            26 -> UcpClientHolder(
                (dependency.get() as UcpClient)
            )
            27 -> UnintendedSignOutTrackerImpl((dependency.get() as UcpClient))
            28 -> TaskCallbackAdapter(
                (dependency.get() as JsonPathResolver)
            )
            else -> NetworkStateMonitor3(
                (dependency.get() as Context)
            )
        }
    }
}
