package unnamed

import android.content.Context
import android.content.SharedPreferences

import java.util.concurrent.TimeUnit

class SessionTimeoutManager(
    val context: Context
) : WizardState {
    override val prefs: SharedPreferences by lazy(SessionTimeoutInitializer(this, 5))

    companion object {
        private val TAG = SessionTimeoutManager::class.simpleName
        // 30 minutes, which is 1,800,000 milliseconds.
        val TIMEOUT_MILLIS: Long = TimeUnit.MINUTES.toMillis(30)
    }

}
