package unnamed

import android.content.Context
import android.content.pm.PackageManager

/** Checks of what the device has installed that the accessibility service adapts to. */
object DeviceEnvironment {
    /**
     * Whether the Yandex browser is installed (KPMAccessibilityService then registers its
     * omnibar view id as the URL bar).
     */
    @JvmStatic
    fun isYandexBrowserSupported(context: Context): Boolean =
        try {
            context.packageManager.getPackageInfoCompat("com.yandex.browser")
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
}
