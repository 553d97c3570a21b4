package unnamed

import java.io.File
import kotlin.time.Duration
import kotlin.time.Duration.Companion.days

/**
 * Statistics settings. The Q2 send interval defaults to one day, while ksnLinInterval has no
 * default and must be supplied.
 */
internal data class ComponentsKsnStatisticsConfiguration(
    val workDirectory: File,
    val appId: Long = 1623L,
    val ksnQ2SendInterval: Duration = 1.days,
    val defaultStatisticsEnabled: Boolean = true,
    val ksnLinInterval: Duration,
    val applicationLocale: ModuleFactory,
    val installationTimeProvider: Function1<*, *>,
    val acceptanceFacts: kotlinx.coroutines.flow.u1508,
    val isKsnUserInfoStatisticAllowed: ModuleFactory,
    val installationSourceProviderProvider: InstallationSourceProviderProvider?,
    val defaultLicenseIdProvider: ProviderFunction2,
)
