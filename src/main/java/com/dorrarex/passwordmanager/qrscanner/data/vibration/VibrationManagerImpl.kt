package com.dorrarex.passwordmanager.qrscanner.data.vibration

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator
import unnamed.QrScannerPreferences
import unnamed.QrScannerVibrationManager

/**
 * The QR scanner's vibration manager (ProviderFactory5 kind 6 builds it over the context and the
 * scanner preferences, whose "qr_scanner_vibration_enabled" switch the settings screen keeps): the
 * device vibrator, looked up once through VibratorProvider. The settings presenter hides the
 * vibration row when the vibrator reports none.
 */
class VibrationManagerImpl(
    val context: Context,
    val scannerPreferences: QrScannerPreferences,
) : QrScannerVibrationManager {
    val vibrator: Vibrator by lazy(VibratorProvider(this))

    /** One short pulse for a scanned code, when the settings switch (on by default) allows it. */
    override fun vibrate() {
        if (scannerPreferences.preferences.getBoolean("qr_scanner_vibration_enabled", true) && vibrator.hasVibrator()) {
            vibrator.vibrate(VibrationEffect.createOneShot(VIBRATION_MILLIS, VibrationEffect.DEFAULT_AMPLITUDE))
        }
    }

    private companion object {
        const val VIBRATION_MILLIS = 100L
    }
}
