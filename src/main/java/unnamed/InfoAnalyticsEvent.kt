/*
 * Maps each download-info outcome to an analytics event logged with an empty bundle.
 */
package unnamed

import androidx.core.os.bundleOf

internal data object InfoAnalyticsEvent : AnalyticsEvent {
    override fun logParseError(analytics: Analytics) {
        // Parse errors share the JSON open-error event name.
        logOpenJsonError(analytics)
    }

    override fun logOk(analytics: Analytics) {
        analytics.logEvent(bundleOf(), "cdn_download_info_ok")
    }

    override fun logConnectError(analytics: Analytics) {
        analytics.logEvent(bundleOf(), "cdn_download_info_connect_err")
    }

    override fun logOpenJsonError(analytics: Analytics) {
        analytics.logEvent(bundleOf(), "cdn_download_info_open_err_json")
    }

    override fun logErrorWithCode(analytics: Analytics, code: Int) {
        // The code becomes part of the name, e.g. 404 gives cdn_download_info_err_404.
        analytics.logEvent(bundleOf(), "cdn_download_info_err_$code")
    }
}
