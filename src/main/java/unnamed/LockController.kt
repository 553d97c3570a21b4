package unnamed

import android.content.Context
import android.widget.Toast
import com.dorrarex.passwordmanager.R

/**
 * The unlock screen's lock state (AppComponent.errorLogger): KpmEnterCodeActivity enables it while
 * it asks for the master password (mode 2) and disables it once the vault is open. In mode 5, where
 * a new master password is to be created, the screen asks it for its message instead.
 */
class LockController(private val context: Context) {
    @Volatile
    private var enabled = false

    fun isEnabled(): Boolean = enabled

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    /** The master password notice of the create screen. */
    fun showMessage() {
        Toast.makeText(context, R.string.reset_mp_description, Toast.LENGTH_LONG).show()
    }
}
