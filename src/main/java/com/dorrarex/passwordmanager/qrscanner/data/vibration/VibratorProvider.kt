/*
 * Returns the device's default Vibrator and chooses how to look it up by API level.
 */
package com.dorrarex.passwordmanager.qrscanner.data.vibration

import android.content.Context
import android.os.Build
import android.os.Vibrator
import android.os.VibratorManager

class VibratorProvider(
    private val impl: VibrationManagerImpl
) : () -> Vibrator {

    override fun invoke() = when {
        // From API 31 (S) onward, the vibrator is obtained through VibratorManager.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
            (impl.context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager)
                .defaultVibrator
        }

        else -> {
            // VibratorManager does not exist below S, so the deprecated VIBRATOR_SERVICE lookup is
            // used and its warning suppressed.
            @Suppress("DEPRECATION")
            impl.context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }
    }
}
