package unnamed

import android.media.SoundPool

/** Marks the shutter click loaded once the pool reports success (status 0) for it. */
class SoundLoadCompleteListener(private val soundManager: QrScannerSoundManager) : SoundPool.OnLoadCompleteListener {
    override fun onLoadComplete(soundPool: SoundPool, sampleId: Int, status: Int) {
        if (status == 0 && sampleId == soundManager.soundId) {
            soundManager.isLoaded = true
        }
    }
}
