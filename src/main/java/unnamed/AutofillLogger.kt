package unnamed

/**
 * Provides logging mechanism
 * @param logUtil Provider of the logging implementation
 */
class AutofillLogger(val logUtil: AutofillLogProvider) {

    fun ensureLogUtil() {
    }

    /**
     * Errors are reported only when t is non-null.
     */
    fun log(text: String, t: Throwable?) {
        ensureLogUtil()
        if (t != null) {
            AutofillLogUtil.reportError(t)
        }
    }

    /** Marks a step of the form detection; only debug builds write it out. */
    fun trace() = ensureLogUtil()

    fun debug(text: String, t: Throwable?) = log(text, t)

    fun logError(text: String, t: Throwable?) = log(text, t)
}
