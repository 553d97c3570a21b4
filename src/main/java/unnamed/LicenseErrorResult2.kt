/*
 * Immutable AddLicenseOutcome that reports a failed license addition. Two results are equal when
 * all three fields match.
 */
package unnamed

import com.dorrarex.platform.components.myk.core.domain.models.AddLicenseResult.ResultCode

public class LicenseErrorResult2(
    @JvmField public val resultCode: ResultCode,
    @JvmField public val anonymousUserId: String,
    @JvmField public val licenseOwnerMaskedEmail: String
) : AddLicenseOutcome {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LicenseErrorResult2) {
            return false
        }
        // resultCode is compared by reference, and the two strings by value.
        if (resultCode !== other.resultCode) {
            return false
        }
        if (anonymousUserId != other.anonymousUserId) {
            return false
        }
        if (licenseOwnerMaskedEmail != other.licenseOwnerMaskedEmail) {
            return false
        }
        return true
    }

    /**
     * Uses the usual 31-multiplier combination: (rc × 31 + id) × 31 + email, with each field's own
     * hashCode.
     */
    override fun hashCode(): Int {
        val hash = (resultCode.hashCode() * 31 + anonymousUserId.hashCode()) * 31
        return licenseOwnerMaskedEmail.hashCode() + hash
    }

    override fun toString(): String {
        // The email is passed through maskedEmailToString rather than appended directly.
        val maskedEmail = licenseOwnerMaskedEmail.maskedEmailToString()
        return StringBuilder("Error(resultCode=").append(resultCode).append(", anonymousUserId=")
            .append(anonymousUserId).append(", licenseOwnerMaskedEmail=")
            .append(maskedEmail).append(")").toString()
    }
}
