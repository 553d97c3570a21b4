package unnamed

import com.dorrarex.passwordmanager.qrscanner.domain.external.ScanType
import moxy.MvpView

/**
 * The QR scanner's main screen as ScannerMainPresenter drives it (ScannerMainFragment): the
 * camera preview once the permission is granted, or the denial with a way to the app settings;
 * the torch, the help and the scanner settings; and the scanned text handed back to the caller.
 */
interface PermissionView : MvpView {
    fun onPermissionGranted()
    fun onPermissionDenied()
    fun showFlashlightButton()
    fun hideFlashlightButton()
    fun setFlashlightOn()
    fun setFlashlightOff()
    fun toggleFlashlight()
    fun pauseScan()
    fun resumeScan()
    fun returnScanResult(scanType: ScanType, data: String)
    fun showUnknownTypeTitle()
    fun showUnknownTypeContent()
    fun showHelp()
    fun openScannerSettings()
    fun openAppSettings()
}
