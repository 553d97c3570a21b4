package unnamed

/** The state that AnalyticsSetting kind 2 starts with. */
open class StateHolder
