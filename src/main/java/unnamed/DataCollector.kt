package unnamed

/** The DataCollector that AnalyticsSetting kind 9 is built with. */
interface DataCollector
