/*
 * List item for a time-based OTP code that adds a period, a start time, an enabled flag and a time
 * provider to TitledListItem.
 */
package unnamed

import com.dorrarex.passwordmanager.otp.OtpTimeProviderImpl

class TimeBasedOtpEntry(
    meta: AccountRef,
    code: String,
    comment: String,
    val periodSeconds: Long,
    val startTime: Long,
    val isEnabled: Boolean,
    val timeProvider: OtpTimeProviderImpl
) : TitledListItem(meta, code, comment) {

    /**
     * Equal when the parent's fields, period, start time and enabled flag all match. timeProvider
     * is not compared, so entries with different providers can be equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TimeBasedOtpEntry) {
            return false
        }
        if (!super.equals(other)) {
            return false
        }
        return periodSeconds == other.periodSeconds &&
                startTime == other.startTime &&
                isEnabled == other.isEnabled
    }

    /**
     * Folds the same three fields into the parent's hash using 31, which keeps hashCode consistent
     * with equals.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + periodSeconds.hashCode()
        result = 31 * result + startTime.hashCode()
        result = 31 * result + isEnabled.hashCode()
        return result
    }
}
