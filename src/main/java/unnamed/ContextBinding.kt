package unnamed

import android.content.Context

/**
 * The app's LIN statistics policy (MykComponentsInitializer hands FunctionDispatcher(24) to
 * KsnStatisticsConfiguration as its linStatisticsPolicyFactory): built over the context of the
 * Android environment the statistics module binds. LinStatisticsPolicy declares no members.
 */
class ContextBinding(@JvmField val context: Context) : LinStatisticsPolicy
