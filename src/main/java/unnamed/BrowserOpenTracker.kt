/*
 * Logs an analytics event when an entity is opened in a browser. Passkeys get their own event, and
 * every other entity type shares the general one.
 */
package unnamed

import com.dorrarex.passwordmanager.domain.data.dao.EntityType
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents

class BrowserOpenTracker {
    fun logOpenInBrowser(type: EntityType) {
        when (type) {
            EntityType.Passkey -> {
                Analytics.logEvents(FirebaseAppEvents.passkey_open_in_browser)
            }
            else -> Analytics.logEvents(FirebaseAppEvents.open_in_browser)
        }
    }
}
