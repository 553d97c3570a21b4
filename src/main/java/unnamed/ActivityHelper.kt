package unnamed

/** The ActivityHelper that AnalyticsSetting kind 2 is built with. */
interface ActivityHelper
