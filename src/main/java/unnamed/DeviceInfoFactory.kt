package unnamed

import android.os.Build
import com.dorrarex.platform.components.common.device_info.impl.R
import kotlin.text.StringsKt

internal class DeviceInfoFactory(
    private val deviceInfo: DeviceInfoProvider
) : DeviceInfoFactoryContract {

    override fun createDeviceInfo(): MykConnectConfig {
        // The cast requires DeviceInfoProviderImpl; any other DeviceInfoProvider implementation
        // throws ClassCastException here.
        val provider = deviceInfo as DeviceInfoProviderImpl
        val model = provider.model
        val platformId = provider.platformId
        val context = provider.context
        // the tablet flag is read from resources once and cached in the provider
        val isTablet = provider.isTabletCache ?: context.resources
            .getBoolean(R.bool.platform__common__device_info__is_tablet)
            .also { provider.isTabletCache = it }
        val sdkVersion = provider.versionInfo.sdkVersion
        val osVersion = provider.osVersion

        // Manufacturer and model come straight from Build, not from the injected provider, unlike
        // every other field.
        val manufacturer = Build.MANUFACTURER
        val deviceModel = Build.MODEL
        // When the check is false the name becomes manufacturer, a space, then model; otherwise
        // the model stands alone.
        val deviceName = if (!StringsKt.ﹴ(deviceModel, manufacturer, true))
            "$manufacturer $deviceModel" else deviceModel

        return MykConnectConfig(
            model = model,
            platformId = platformId,
            isTablet = isTablet,
            sdkVersion = sdkVersion,
            deviceName = deviceName,
            osVersion = osVersion
        )
    }
}
