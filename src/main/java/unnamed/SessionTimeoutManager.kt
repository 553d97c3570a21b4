/*
 * Provides a Context-backed WizardState whose SharedPreferences come from WizardPrefs on first
 * access. It also defines a 30-minute timeout, which equals 1,800,000 ms.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

import com.dorrarex.passwordmanager.domain.wizard.WizardPrefs
import java.util.concurrent.TimeUnit

class SessionTimeoutManager(
    val context: Context
) : WizardState {
    override val prefs: SharedPreferences by lazy(WizardPrefs(this))

    companion object {
        private val TAG = SessionTimeoutManager::class.simpleName
        val TIMEOUT_MILLIS: Long = TimeUnit.MINUTES.toMillis(30)
    }

}
