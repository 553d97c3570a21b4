package unnamed

/** Vibrates once for a scanned code (VibrationManagerImpl). */
interface QrScannerVibrationManager {
    fun vibrate()
}
