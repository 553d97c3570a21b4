package unnamed

import android.content.Context
import android.os.Build

/**
 * Facts about the device the app runs on.
 */
object DeviceUtils {
    /**
     * Amazon Fire TV devices (their models are named AFT...).
     */
    @JvmField
    val isFireTv: Boolean = Build.MANUFACTURER.equals("Amazon", ignoreCase = true) && Build.MODEL.startsWith("AFT")

    /**
     * A 7" or larger screen, as the UI kit lays it out.
     */
    @JvmStatic
    fun isTablet(context: Context): Boolean = DurationUtils.getScreenConfig(context).isTablet
}
