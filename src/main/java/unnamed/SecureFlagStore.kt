package unnamed

import android.content.Context
import android.content.SharedPreferences

/**
 * The password check's settings: the "check_security_prefs" preferences (opened on first use)
 * and the database holder whose database runs the compromised-password check.
 */
class SecureFlagStore(
    @JvmField val context: Context,
    @JvmField val databaseHolder: DatabaseHolder,
) {
    val prefs: SharedPreferences by lazy {
        context.getSharedPreferences("check_security_prefs", Context.MODE_PRIVATE)
    }

    /** Opens the preferences now if they are not open yet. */
    fun ensureInitialized() {
        prefs
    }

    /** Forgets every stored check value (the screen then checks again). */
    fun clear() {
        prefs.edit().clear().apply()
    }
}
