package unnamed

import java.io.File

/**
 * equals compares only the six constructor values, since the fixed values match across all
 * instances.
 */
class AppUpdateConfiguration(
    @JvmField val canShowSheetWhileResumed: Function2<*, *, *>,
    @JvmField val cdnJsonFileName: String,
    @JvmField val workDirectory: File,
    @JvmField val cacheDirectory: File,
    @JvmField val notifyUserInterval: Long,
    @JvmField val checkInterval: Long,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is AppUpdateConfiguration) {
            // The intervals are compared through DurationSupport.areEqual rather than as raw Long
            // values.
            if (canShowSheetWhileResumed == other.canShowSheetWhileResumed && cdnJsonFileName == other.cdnJsonFileName &&
                workDirectory == other.workDirectory && cacheDirectory == other.cacheDirectory &&
                DurationSupport.areEqual(notifyUserInterval, other.notifyUserInterval) &&
                DurationSupport.areEqual(checkInterval, other.checkInterval)
            ) {
                return true
            }
        }
        return false
    }

    // The notification icon, retry and remind limits and both flags are fixed values
    override fun hashCode(): Int {
        // The constants are folded in the same order toString prints them: icon, 3, 5, then 1231
        // twice for the two true flags. If a fixed value changes, hashCode and toString must both
        // change.
        val i = HashCodeHelpers.combine((canShowSheetWhileResumed.hashCode() * 31 + 2131231571) * 31, 31, cdnJsonFileName)
        val i1 = (workDirectory.hashCode() + i) * 31
        val i2 = (cacheDirectory.hashCode() + i1) * 31
        val i3 = (DurationSupport.hashOf(notifyUserInterval) + i2) * 31
        return ((((DurationSupport.hashOf(checkInterval) + i3) * 31 + 3) * 31 + 5) * 31 + 1231) * 31 + 1231
    }

    override fun toString(): String {
        // The intervals print in DurationSupport's format rather than as raw Long numbers.
        val notifyUserIntervalText = DurationSupport.format(notifyUserInterval)
        val checkIntervalText = DurationSupport.format(checkInterval)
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
