package unnamed

import android.widget.CompoundButton
import com.dorrarex.passwordmanager.gui.navigation.NavSettingsFragment
import com.dorrarex.passwordmanager.gui.permissions.model.PermissionResult

/**
 * The permission answer for a settings switch that needs it (kind 0: the persistent vault
 * notification). Granted: the flag is set and the notification shown, as the switch's off branch
 * clears and disables them; refused: the switch goes back off.
 */
class CheckedPermissionCallback(
    val kind: Int,
    val fragment: NavSettingsFragment,
    val button: CompoundButton,
) : io.reactivex.functions.Consumer<Any> {
    override fun accept(result: Any) {
        // Throws ClassCastException unless result is a PermissionResult.
        if (result as PermissionResult == PermissionResult.GRANTED) {
            AppSettings2.setBoolean(8, true)
            fragment.persistentNotificationManager.isEnabled = true
        } else {
            button.isChecked = false
        }
    }
}
