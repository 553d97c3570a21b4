/*
 * Returns true only when SensorSupport reports availability and this device's Build.DEVICE or
 * Build.MODEL is in the configured lowSensorDevices set.
 */
package com.dorrarex.components.fp

import android.os.Build
import unnamed.SensorSupport

internal object LowOnScreenSensorCheck : () -> Boolean {
    override fun invoke(): Boolean = SensorSupport.isAvailable() &&
            (CheckSecurityConfigImpl.lowSensorDevices.value.contains(Build.DEVICE) || CheckSecurityConfigImpl.lowSensorDevices.value.contains(Build.MODEL))
}
