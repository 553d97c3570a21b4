/*
 * Holds the settings for in-app update checks. These are a suspend check for whether the update
 * sheet may show over a resumed activity, the CDN JSON file name, work and cache directories, and
 * two intervals. Only these six values are passed in. The retry count, remind limit, icon and two
 * flags are constants that hashCode and toString fold in as literals.
 */
package unnamed

import android.app.Activity
import java.io.File
import kotlin.time.Duration

class AppUpdateConfiguration(
    @JvmField val canShowSheetWhileResumed: suspend (Activity) -> Boolean,
    @JvmField val cdnJsonFileName: String,
    @JvmField val workDirectory: File,
    @JvmField val cacheDirectory: File,
    val notifyUserInterval: Duration,
    val checkInterval: Duration,
) {
    /** How often a failed update check is retried before it gives up. */
    @JvmField val checkMaxRetries: Int = 3

    /**
     * Compares only the six constructor values, because the fixed settings are the same in every
     * instance. The callback is compared with its own equals, which for a plain lambda is
     * identity.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is AppUpdateConfiguration) {
            if (canShowSheetWhileResumed == other.canShowSheetWhileResumed && cdnJsonFileName == other.cdnJsonFileName &&
                workDirectory == other.workDirectory && cacheDirectory == other.cacheDirectory &&
                notifyUserInterval == other.notifyUserInterval && checkInterval == other.checkInterval
            ) {
                return true
            }
        }
        return false
    }

    // The notification icon, retry and remind limits and both flags are fixed values
    override fun hashCode(): Int {
        val i = ((canShowSheetWhileResumed.hashCode() * 31 + 2131231571) * 31 + cdnJsonFileName.hashCode()) * 31
        val i1 = (workDirectory.hashCode() + i) * 31
        val i2 = (cacheDirectory.hashCode() + i1) * 31
        val i3 = (notifyUserInterval.hashCode() + i2) * 31
        // The trailing literals follow the order in toString: 3 retries, 5 reminders, then 1231
        // twice, which is the Java hash of true, for the two flags.
        return ((((checkInterval.hashCode() + i3) * 31 + 3) * 31 + 5) * 31 + 1231) * 31 + 1231
    }

    override fun toString(): String {
        val notifyUserIntervalText = notifyUserInterval.toString()
        val checkIntervalText = checkInterval.toString()
        val sb = StringBuilder("AppUpdateConfiguration(canShowSheetWhileResumed=")
        sb.append(canShowSheetWhileResumed)
        sb.append(", notificationSmallIcon=2131231571, cdnJsonFileName=")
        sb.append(cdnJsonFileName)
        sb.append(", workDirectory=")
        sb.append(workDirectory)
        sb.append(", cacheDirectory=")
        sb.append(cacheDirectory)
        sb.append(", notifyUserInterval=")
        sb.append(notifyUserIntervalText)
        sb.append(", checkInterval=")
        sb.append(checkIntervalText)
        sb.append(", checkMaxRetries=3, maxRemindLaterCount=5, hideProgressDialog=true, useVerifyApkSignature=true)")
        return sb.toString()
    }
}
