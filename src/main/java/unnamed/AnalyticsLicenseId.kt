package unnamed

/** The licence id that statistics and analytics report. */
data class AnalyticsLicenseId(val value: String)
