package unnamed

/** The analytics events of one CDN download (flags, strings, resources info). */
interface AnalyticsEvent {
    fun logOk(analytics: Analytics)

    fun logConnectError(analytics: Analytics)

    fun logOpenJsonError(analytics: Analytics)

    fun logErrorWithCode(analytics: Analytics, code: Int)

    /** An empty answer; a download with no event of its own for it logs nothing. */
    fun logOpenError(analytics: Analytics) {}

    fun logParseError(analytics: Analytics) = logOpenJsonError(analytics)
}
