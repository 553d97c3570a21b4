/*
 * Resolves a device advertising id by asking Google Play services first and Huawei Mobile Services
 * second. It returns null when neither source gives a usable id. Exceptions from either lookup are
 * caught and treated as no id.
 */
package com.dorrarex.platform.components.common.hardwareid.domain.advertising

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.huawei.hms.ads.identifier.AdvertisingIdClient as HuaweiAdvertisingIdClient
import unnamed.AdvertisingIdProvider
import unnamed.DeviceInfoConfiguration
import unnamed.GoogleAdvertisingIdProvider
import unnamed.ContextAdvertisingIdProvider
import unnamed.HuaweiAdvertisingIdProvider
import unnamed.RegexInputValidator

class AdvertisingIdProviderImpl(
    private val googleAdvertisingIdProvider: GoogleAdvertisingIdProvider,
    private val huaweiAdvertisingIdProvider: HuaweiAdvertisingIdProvider,
    private val configuration: DeviceInfoConfiguration
) : AdvertisingIdProvider {

    override fun getAdvertisingId(): String? {
        // The injected Google provider must also be a ContextAdvertisingIdProvider. This cast sits
        // outside the try, so a mismatch throws instead of returning null.
        val googleProvider = googleAdvertisingIdProvider as ContextAdvertisingIdProvider
        // Any exception from the Play services call becomes null, so control falls through to the
        // Huawei path.
        val googleId = try {
            AdvertisingIdClient.getAdvertisingIdInfo(googleProvider.context).id
        } catch (e: Exception) {
            null
        }
        if (googleId != null) {
            return googleId
        }
        // Fall back to Huawei Mobile Services, skipping ids that match the invalid-id pattern
        val huaweiProvider = huaweiAdvertisingIdProvider as RegexInputValidator
        return try {
            val id = HuaweiAdvertisingIdClient.getAdvertisingIdInfo(huaweiProvider.context).id
            // Regex.matches needs the whole id to match, so only an id fully matched by
            // numberRegex is discarded, even when the call succeeded.
            if (id != null && !RegexInputValidator.numberRegex.matches(id)) id else null
        } catch (e: Exception) {
            null
        }
    }
}
