package unnamed

import android.content.Context

/** The device-info provider the device-info DI module binds, over the application context. */
class DeviceInfo(
    @JvmField val applicationContext: Context
) : DeviceInfoProvider
