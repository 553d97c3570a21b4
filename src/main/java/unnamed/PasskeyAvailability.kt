package unnamed

import android.os.Build

/** Whether a passkey with no explicit value is supported: Android 14's credential providers. */
object PasskeyAvailability {
    @JvmField
    val SUPPORTED_BY_DEFAULT: Lazy<Boolean> = lazy { Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE }
}
