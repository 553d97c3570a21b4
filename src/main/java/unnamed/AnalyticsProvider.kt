package unnamed

import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents

/** Counts what the autofill service does, as app events. */
fun interface AnalyticsProvider {
    fun trackEvent(event: FirebaseAppEvents)
}
