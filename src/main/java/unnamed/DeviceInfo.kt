package unnamed

import android.content.Context
import android.os.Build

/** The device-info provider the device-info DI module binds, over the application context. */
class DeviceInfo(
    @JvmField val applicationContext: Context
) : DeviceInfoProvider {
    override val manufacturer: String get() = Build.MANUFACTURER

    override fun getModel(): String = Build.MODEL

    override val buildDisplay: String get() = Build.DISPLAY

    /** The tablet flag DeviceInfoFactory reads from resources once and keeps here. */
    var isTabletCache: Boolean? = null

    /**
     * Whether a support mail goes out as ACTION_SEND limited to the mailto handlers by a selector
     * (EmailLauncher): from Android 11 a plain ACTION_SENDTO may drop the subject and text.
     */
    val requiresSendSelector: Boolean get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

    companion object {
        /**
         * Whether the popup notification channel needs the maximum importance (NotificationRunnable).
         * The devices that need it are not named in the code (device knowledge is not rebuilt).
         */
        @JvmStatic
        fun needsMaxImportance(): Boolean = false
    }
}
