/*
 * Value holder for sign-in options: an optional SSO setup and the region choice. equals, hashCode
 * and toString cover both, plus the QR scanner flag.
 */
package unnamed

class AuthOptions(val sso: SsoOptions?, val regionMode: PreselectedCountryAction) {
    /**
     * Always false, since no constructor sets it, so it never makes two instances unequal.
     */
    val shouldUseQrScanner: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is AuthOptions) {
            if (sso != other.sso) return false
            if (regionMode != other.regionMode) return false
            if (shouldUseQrScanner != other.shouldUseQrScanner) return false
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        // A null sso counts as 0 in the hash.
        var result = sso?.hashCode() ?: 0
        result = 31 * result + regionMode.hashCode()
        result = 31 * result + shouldUseQrScanner.hashCode()
        return result
    }

    override fun toString(): String {
        return "AuthOptions(sso=$sso, regionMode=$regionMode, shouldUseQrScanner=$shouldUseQrScanner)"
    }
}
