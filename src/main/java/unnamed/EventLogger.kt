package unnamed

/** The EventLogger that AnalyticsSetting kind 9 is built with. */
interface EventLogger
