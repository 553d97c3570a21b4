package unnamed

import android.content.Context
import android.media.AudioManager
import android.media.SoundPool

/**
 * The scanner's shutter click (SoundManagerImpl): ScannerMainPresenter builds the pool and loads
 * the sample on first attach, plays it for a scan when the settings allow, and releases it on
 * destroy.
 */
interface QrScannerSoundManager {
    val context: Context
    val settings: QrScannerPreferences
    val audioManager: Lazy<AudioManager>
    var soundPool: SoundPool?
    var soundId: Int
    var isLoaded: Boolean
}
