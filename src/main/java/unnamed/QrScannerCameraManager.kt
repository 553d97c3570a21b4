package unnamed

import android.hardware.camera2.CameraManager

/** The device's camera service, looked up when first read (CameraManagerImpl). */
interface QrScannerCameraManager {
    val systemCameraManager: Lazy<CameraManager>
}
