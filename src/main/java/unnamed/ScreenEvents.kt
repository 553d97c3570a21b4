package unnamed

import android.os.Bundle
import com.dorrarex.analytics.interfaces.AppEvent
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents

/**
 * Logs a screen view for a screen known by its class name (the account wizard's Compose screens,
 * which have no screen object to hand AnalyticsEvents.logScreenView).
 */
fun logScreenEvent(event: AppEvent, screenClass: String) {
    val bundle = Bundle()
    bundle.putString("screen_name", event.toString())
    bundle.putString("screen_class", screenClass)
    Analytics.logEventWithParams(FirebaseAppEvents.screen_view, bundle)
}
