package unnamed

import androidx.core.os.bundleOf

/** The events of the localized strings download, named like the info download's. */
internal data object StringsAnalyticsEvent : AnalyticsEvent {
    override fun logOk(analytics: Analytics) {
        analytics.logEvent(bundleOf(), "cdn_download_strings_ok")
    }

    override fun logConnectError(analytics: Analytics) {
        analytics.logEvent(bundleOf(), "cdn_download_strings_connect_err")
    }

    override fun logOpenJsonError(analytics: Analytics) {
        analytics.logEvent(bundleOf(), "cdn_download_strings_open_err_json")
    }

    override fun logErrorWithCode(analytics: Analytics, code: Int) {
        analytics.logEvent(bundleOf(), "cdn_download_strings_err_$code")
    }
}
