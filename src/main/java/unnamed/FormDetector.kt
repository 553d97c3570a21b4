package unnamed

/** The FormDetector that AnalyticsSetting kind 9 is built with. */
interface FormDetector
