package unnamed

import java.io.File
import kotlin.time.Duration
import kotlinx.coroutines.flow.Flow
import kotlinx.datetime.Instant
import kotlin.time.Duration.Companion.days

/**
 * Statistics settings. The Q2 send interval defaults to one day, while ksnLinInterval has no
 * default and must be supplied.
 */
data class KsnStatisticsConfiguration(
    val workDirectory: File,
    val appId: Long = 1623L,
    val ksnQ2SendInterval: Duration = 1.days,
    val defaultStatisticsEnabled: Boolean = true,
    val ksnLinInterval: Duration,
    val applicationLocale: () -> String?,
    val installationTimeProvider: suspend () -> Instant,
    val acceptanceFacts: Flow<List<*>>,
    val isKsnUserInfoStatisticAllowed: () -> Boolean,
    val installationSourceProviderProvider: (() -> Any?)?,
    val defaultLicenseIdProvider: () -> AnalyticsLicenseId?,
    val linStatisticsPolicyFactory: ((LinStatisticsEnvironment) -> LinStatisticsPolicy)? = null,
)
