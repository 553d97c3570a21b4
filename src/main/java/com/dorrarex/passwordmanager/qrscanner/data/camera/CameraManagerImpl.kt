package com.dorrarex.passwordmanager.qrscanner.data.camera

import android.content.Context
import android.hardware.camera2.CameraManager
import unnamed.QrScannerCameraManager

/** The QR scanner's camera manager: the device's camera service, looked up once through CameraManagerProvider. */
class CameraManagerImpl(val context: Context) : QrScannerCameraManager {
    override val systemCameraManager: Lazy<CameraManager> = lazy(CameraManagerProvider(this))
}
