package com.dorrarex.passwordmanager.qrscanner.data.sound

import android.content.Context
import android.media.AudioManager
import android.media.SoundPool
import unnamed.QrScannerPreferences
import unnamed.QrScannerSoundManager

/**
 * The QR scanner's sound manager over the context and the scanner preferences, whose
 * "qr_scanner_sound_enabled" switch the settings screen keeps; the audio service is looked up
 * once through AudioManagerProvider.
 */
class SoundManagerImpl(
    override val context: Context,
    override val settings: QrScannerPreferences,
) : QrScannerSoundManager {
    override val audioManager: Lazy<AudioManager> = lazy(AudioManagerProvider(this))
    override var soundPool: SoundPool? = null
    override var soundId: Int = 0
    override var isLoaded: Boolean = false
}
