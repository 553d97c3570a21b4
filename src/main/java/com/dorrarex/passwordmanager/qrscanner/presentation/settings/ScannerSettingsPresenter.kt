/*
 * On the first view attach, reads two stored flags and sends them to the view in one
 * setSwitchStates call. Sound defaults to false and vibration to true when unset. It then shows
 * the vibration row only if the device reports a vibrator. All commands go through viewState, so
 * Moxy can replay them to a recreated view.
 */
package com.dorrarex.passwordmanager.qrscanner.presentation.settings

import com.dorrarex.passwordmanager.qrscanner.presentation.base.BasePresenter
import moxy.InjectViewState
import unnamed.QrScannerPreferences
import com.dorrarex.passwordmanager.qrscanner.data.vibration.VibrationManagerImpl
import unnamed.SettingsView

@InjectViewState
class ScannerSettingsPresenter(
    val scannerPreferences: QrScannerPreferences,
    val vibrationManager: VibrationManagerImpl
): BasePresenter<SettingsView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setSwitchStates(
            scannerPreferences.preferences.getBoolean("qr_scanner_sound_enabled", false),
            scannerPreferences.preferences.getBoolean("qr_scanner_vibration_enabled", true)
        )
        if (vibrationManager.vibrator.hasVibrator()) viewState.showVibrationSettings() else viewState.hideVibrationSettings()
    }
}
