package unnamed

import moxy.MvpView

/** The QR scanner's settings screen (ScannerSettingsFragment): the sound and vibration switches. */
interface SettingsView : MvpView {
    fun setSwitchStates(isSoundEnabled: Boolean, isVibrationEnabled: Boolean)
    fun showVibrationSettings()
    fun hideVibrationSettings()
}
