/*
 * Reports whether Huawei and Google mobile services can be used on this device. Errors thrown by
 * either SDK check are turned into false, so callers get a plain yes or no.
 */
package unnamed

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.huawei.hms.api.HuaweiApiAvailability

class ServiceAvailability(
    private val context: Context,
    private val configProperties: ConfigProperties,
    private val featureFlags: FeatureFlagsProperties

) {

    fun isHuaweiNoticeAvailable(): Boolean {
        // When HMS is disabled in the config, the Huawei SDK is never queried.
        if (!configProperties.hmsEnabled) return false

        // A failed check counts as a non-success result code
        val resultCode = runCatching {
            HuaweiApiAvailability.getInstance().isHuaweiMobileNoticeAvailable(context)
        }.getOrDefault(1)
        return resultCode == ConnectionResult.SUCCESS
    }

    fun isGooglePlayServicesAvailable(): Boolean {
        return try {
            GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
        } catch (e: Exception) {
            false
        }
    }
}
