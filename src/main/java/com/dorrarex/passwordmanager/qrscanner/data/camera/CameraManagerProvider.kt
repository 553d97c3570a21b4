/*
 * Supplies the camera2 CameraManager system service, looked up from the implementation's context
 * on each call.
 */
package com.dorrarex.passwordmanager.qrscanner.data.camera

import android.content.Context
import android.hardware.camera2.CameraManager

class CameraManagerProvider(
    private val impl: CameraManagerImpl
) : () -> CameraManager {

    override fun invoke() = impl.context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
}
