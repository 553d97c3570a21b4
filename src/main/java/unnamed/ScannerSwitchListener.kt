package unnamed

import android.widget.CompoundButton
import androidx.core.content.edit
import com.dorrarex.passwordmanager.qrscanner.presentation.settings.ScannerSettingsFragment

class ScannerSwitchListener(
    private val owner: Any,
    private val type: Int,
) : CompoundButton.OnCheckedChangeListener {

    /**
     * Types 0 and 1 persist the switch value under their own preference key through edit, which
     * applies asynchronously. Nothing builds it with another type.
     */
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        when (type) {
            0 -> (owner as ScannerSettingsFragment).presenter.scannerPreferences.preferences.edit {
                putBoolean("qr_scanner_sound_enabled", isChecked)
            }
            1 -> (owner as ScannerSettingsFragment).presenter.scannerPreferences.preferences.edit {
                putBoolean("qr_scanner_vibration_enabled", isChecked)
            }
            else -> throw AssertionError(type)
        }
    }
}
