/*
 * Logs one fixed analytics event per outcome, each with an empty bundle; only the error-code event
 * builds its name from data.
 */
package unnamed

import androidx.core.os.bundleOf

object CdnUpdateConfigReporter : AnalyticsEvent {
    override fun logOpenError(analytics: Analytics) {
        analytics.logEvent(bundleOf(), "cdn_update_cfg_open_err_empty")
    }

    override fun logOk(analytics: Analytics) {
        analytics.logEvent(bundleOf(), "cdn_update_cfg_ok")
    }

    override fun logConnectError(analytics: Analytics) {
        analytics.logEvent(bundleOf(), "cdn_update_cfg_connect_err")
    }

    override fun logOpenJsonError(analytics: Analytics) {
        analytics.logEvent(bundleOf(), "cdn_update_cfg_open_err_json")
    }

    override fun logErrorWithCode(analytics: Analytics, code: Int) {
        // The code is appended to the event name, so 404 logs cdn_update_cfg_err_404.
        analytics.logEvent(bundleOf(), "cdn_update_cfg_err_$code")
    }

    /**
     * Any instance of this object type counts as equal, which matches the constant hash below.
     */
    override fun equals(other: Any?): Boolean = this === other || other is CdnUpdateConfigReporter

    override fun hashCode(): Int = -1359594908

    override fun toString(): String = "Flags"
}
