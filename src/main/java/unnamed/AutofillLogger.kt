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
}
