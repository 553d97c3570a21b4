/*
 * Bundles the settings for the statistics component: a work directory, app id, send intervals and
 * a default enabled flag. It also holds providers for locale, installation time, accepted facts,
 * user-info permission, licence id and an optional LIN policy factory. Values that can change are
 * supplied as lambdas or a Flow, so the consumer reads them when it calls them rather than at
 * construction. The secondary constructor takes untyped lambdas and a millisecond interval,
 * converts the interval to a Duration and casts each lambda to its typed form.
 */
package unnamed

import java.io.File
import kotlin.time.Duration
import kotlinx.coroutines.flow.Flow
import kotlinx.datetime.Instant
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.milliseconds

/**
 * The secondary constructor leaves appId, ksnQ2SendInterval and defaultStatisticsEnabled at their
 * defaults and installationSourceProviderProvider null. Its casts of lambdas to function types are
 * unchecked because of erasure, so a wrong return type fails only when the value is used.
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
) {
    /**
     * The form Java builds (MykComponentsInitializer): the LIN interval in milliseconds (a Duration
     * does not cross into Java), the lambdas as the app's untyped dispatchers, the policy factory
     * before the licence id provider, no installation source.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(
        workDirectory: File,
        ksnLinIntervalMillis: Long,
        applicationLocale: () -> Any?,
        installationTimeProvider: suspend () -> Instant,
        acceptanceFacts: Flow<List<*>>,
        isKsnUserInfoStatisticAllowed: () -> Any?,
        linStatisticsPolicyFactory: (Any?) -> Any?,
        defaultLicenseIdProvider: () -> Any?,
    ) : this(
        workDirectory = workDirectory,
        ksnLinInterval = ksnLinIntervalMillis.milliseconds,
        applicationLocale = applicationLocale as () -> String?,
        installationTimeProvider = installationTimeProvider,
        acceptanceFacts = acceptanceFacts,
        isKsnUserInfoStatisticAllowed = isKsnUserInfoStatisticAllowed as () -> Boolean,
        installationSourceProviderProvider = null,
        defaultLicenseIdProvider = defaultLicenseIdProvider as () -> AnalyticsLicenseId?,
        linStatisticsPolicyFactory = linStatisticsPolicyFactory as (LinStatisticsEnvironment) -> LinStatisticsPolicy,
    )
}
