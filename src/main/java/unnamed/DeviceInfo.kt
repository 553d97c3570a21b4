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
}
