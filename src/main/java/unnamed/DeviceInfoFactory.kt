package unnamed

import android.os.Build
import com.dorrarex.platform.components.common.device_info.impl.R

internal class DeviceInfoFactory(
    private val deviceInfo: DeviceInfoProvider
) : DeviceInfoFactoryContract {

    override fun createDeviceInfo(): MykConnectConfig {
        // The cast requires DeviceInfo (the provider the device-info module binds); any other
        // DeviceInfoProvider implementation throws ClassCastException here.
        val provider = deviceInfo as DeviceInfo
        val model = provider.getModel()
        val vendorName = provider.manufacturer
        val context = provider.applicationContext
        // the tablet flag is read from resources once and cached in the provider
        val isTablet = provider.isTabletCache ?: context.resources
            .getBoolean(R.bool.platform__common__device_info__is_tablet)
            .also { provider.isTabletCache = it }
        val sdkVersion = Build.VERSION.SDK_INT
        // The account service's type for Android (the portal links send osType=3 too).
        val osType = 3

        // Manufacturer and model come straight from Build, not from the injected provider, unlike
        // every other field.
        val manufacturer = Build.MANUFACTURER
        val deviceModel = Build.MODEL
        // When the check is false the name becomes manufacturer, a space, then model; otherwise
        // the model stands alone.
        val deviceName = if (!deviceModel.contains(manufacturer, ignoreCase = true))
            "$manufacturer $deviceModel" else deviceModel

        return MykConnectConfig(
            deviceName = model,
            vendorName = vendorName,
            isTablet = isTablet,
            osVersion = sdkVersion,
            userDefinedDeviceName = deviceName,
            osType = osType
        )
    }
}
