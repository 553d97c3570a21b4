package unnamed

import android.content.Context

/**
 * What a LIN statistics policy is built from (the statistics DI module binds it as a provider and
 * hands it to KsnStatisticsConfiguration.linStatisticsPolicyFactory). No class in the sources reads
 * its members.
 */
interface LinStatisticsEnvironment

/** The environment on Android: the application context. */
class AndroidLinStatisticsEnvironment(val context: Context) : LinStatisticsEnvironment

/** The LIN statistics policy: the configuration's factory builds it, else the default one. */
interface LinStatisticsPolicy

/** The policy used when the configuration gives no factory. */
object DefaultLinStatisticsPolicy : LinStatisticsPolicy
