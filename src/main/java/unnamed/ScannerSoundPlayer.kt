/*
 * Holds the state for playing scanner sounds: a SoundPool, a stream id starting at -1, and a
 * loaded flag.
 */
package unnamed

import android.content.Context
import android.media.SoundPool

class ScannerSoundPlayer(
    val context: Context,
    val scannerPreferences: QrScannerPreferences
) {
    val lazyHolder = kotlin.u96e3u7d93u672cu7fa9.`יִ`(IndexedLambda(this, 18))
    var soundPool: SoundPool? = null
    var streamId = -1;
    var loaded = false;

}
