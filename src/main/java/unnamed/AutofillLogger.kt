package unnamed

import com.dorrarex.passwordmanager.db.api.EntityId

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

    fun error(text: String, t: Throwable?) = log(text, t)

    /** An entity id as the recent fill items store it: "hiPart:lowPart" (RecentFillItemStorage reads it back). */
    fun ensureLogUtil(id: EntityId): String {
        ensureLogUtil()
        return "${id.hiPart}:${id.lowPart}"
    }

    fun logRecentItemsSaved() = log("RecentFillItemStorage: recent items saved", null)
}
