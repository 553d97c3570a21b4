/*
 * Immutable value pairing a signed binding string with two flags, usable both as a license action
 * and as a UI intent. Equality, hashing and the text form all cover exactly these three fields, so
 * two instances with the same values are interchangeable.
 */
package unnamed

class ActivateLicense2(
    @JvmField val signedBinding: String,
    @JvmField val shouldAddLicense: Boolean,
    @JvmField val isAccountBased: Boolean,
) : LicenseAction, UiIntent {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ActivateLicense2) {
            return false
        }
        // Fields are compared in declaration order, and the string comparison uses its content
        // rather than its identity.
        return signedBinding == other.signedBinding && shouldAddLicense == other.shouldAddLicense && isAccountBased == other.isAccountBased
    }

    override fun hashCode(): Int {
        // Each flag adds 1231 for true or 1237 for false, as Boolean.hashCode does. With both
        // flags false the result is (h*31+1237)*31+1237, where h is the string's hash.
        return (signedBinding.hashCode() * 31 + (if (shouldAddLicense) 1231 else 1237)) * 31 + (if (isAccountBased) 1231 else 1237)
    }

    override fun toString(): String {
        val sb = StringBuilder("ActivateLicense(signedBinding=")
        sb.append(signedBinding)
        sb.append(", shouldAddLicense=")
        sb.append(shouldAddLicense)
        sb.append(", isAccountBased=")
        sb.append(isAccountBased)
        sb.append(")")
        return sb.toString()
    }
}
