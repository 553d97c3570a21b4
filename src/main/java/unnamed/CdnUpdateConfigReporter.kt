package unnamed

import androidx.core.os.bundleOf

/**
 * Every report casts analytics to AnalyticsImpl, so passing any other Analytics implementation
 * throws ClassCastException.
 */
object CdnUpdateConfigReporter : AnalyticsEvent {
    override fun reportOpenErrorEmpty(analytics: Analytics) {
        (analytics as AnalyticsImpl).logEvent(bundleOf(), "cdn_update_cfg_open_err_empty")
    }

    override fun reportSuccess(analytics: Analytics) {
        (analytics as AnalyticsImpl).logEvent(bundleOf(), "cdn_update_cfg_ok")
    }

    override fun reportConnectError(analytics: Analytics) {
        (analytics as AnalyticsImpl).logEvent(bundleOf(), "cdn_update_cfg_connect_err")
    }

    override fun reportOpenErrorJson(analytics: Analytics) {
        (analytics as AnalyticsImpl).logEvent(bundleOf(), "cdn_update_cfg_open_err_json")
    }

    /**
     * The code becomes part of the event name; for example, code 404 logs
     * "cdn_update_cfg_err_404".
     */
    override fun reportErrorCode(analytics: Analytics, code: Int) {
        (analytics as AnalyticsImpl).logEvent(bundleOf(), "cdn_update_cfg_err_$code")
    }

    override fun equals(other: Any?): Boolean = this === other || other is CdnUpdateConfigReporter

    /**
     * A fixed hash stays consistent with equals, which treats every instance of this object as
     * equal.
     */
    override fun hashCode(): Int = -1359594908

    override fun toString(): String = "Flags"
}
