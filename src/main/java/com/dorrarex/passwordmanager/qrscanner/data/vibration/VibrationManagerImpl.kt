package com.dorrarex.passwordmanager.qrscanner.data.vibration

import android.content.Context
import android.os.Vibrator
import unnamed.QrScannerPreferences

/**
 * The QR scanner's vibration manager (ProviderFactory5 kind 6 builds it over the context and the
 * scanner preferences, whose "qr_scanner_vibration_enabled" switch the settings screen keeps): the
 * device vibrator, looked up once through VibratorProvider. The settings presenter hides the
 * vibration row when the vibrator reports none.
 */
class VibrationManagerImpl(
    val context: Context,
    val scannerPreferences: QrScannerPreferences,
) {
    val vibrator: Vibrator by lazy(VibratorProvider(this))
}
