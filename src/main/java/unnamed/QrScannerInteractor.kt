package unnamed

import com.dorrarex.passwordmanager.qrscanner.data.model.ScanResult

/**
 * Turns what the camera scanner decoded into the scan result the scanner screen shows
 * (QrScannerInteractorImpl; ScannerMainPresenter hands it every scan).
 */
interface QrScannerInteractor {
    suspend fun handleScanResult(rawResult: RawScannerResult): ScanResult
}
