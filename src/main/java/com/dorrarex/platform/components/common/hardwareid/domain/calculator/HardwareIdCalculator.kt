package com.dorrarex.platform.components.common.hardwareid.domain.calculator

import android.content.Context
import android.provider.Settings
import com.dorrarex.platform.components.common.hardwareid.model.HardwareIdSource
import java.util.UUID
import unnamed.AdvertisingIdProvider
import unnamed.DeviceInfoConfiguration
import unnamed.HardwareIdCalculatorInteractor

/**
 * Keeps a stored raw hardware id; else takes the Android id, then the advertising id (unless the
 * configuration skips it), then a random UUID; in hex digits alone, as the statistics read the raw id.
 */
internal class HardwareIdCalculator(
    private val context: Context,
    private val advertisingIdProvider: AdvertisingIdProvider,
    private val configuration: DeviceInfoConfiguration
) : HardwareIdCalculatorInteractor {

    override suspend fun calculate(
        rawHardwareId: String,
        hardwareIdSource: HardwareIdSource
    ): Pair<String, HardwareIdSource> {
        if (rawHardwareId.isNotEmpty()) return rawHardwareId to hardwareIdSource
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            ?.takeIf { it.isNotBlank() }?.let { return it to HardwareIdSource.AndroidId }
        if (!configuration.isNeedToSkipAdvIdCalculation()) {
            advertisingIdProvider.advertisingId?.takeIf { it.isNotBlank() }
                ?.let { return it.replace("-", "") to HardwareIdSource.AdvertisingId }
        }
        return UUID.randomUUID().toString().replace("-", "") to HardwareIdSource.Uuid
    }
}
