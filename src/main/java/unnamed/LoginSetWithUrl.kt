/*
 * Login set tied to a URL; the URL takes part in both equality and hashing.
 */
package unnamed

import java.util.ArrayList

class LoginSetWithUrl(
    meta: AccountRef,
    logins: List<LoginData>,
    data: ByteArray?,
    val url: String
) : LoginSet(meta, logins, data) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoginSetWithUrl) return false
        if (!super.equals(other)) return false
        if (url != other.url) return false
        return true
    }

    /**
     * Hash folds the URL into the base hash, for example a base hash of 2 becomes 62 plus the
     * URL's hash.
     */
    override fun hashCode(): Int = super.hashCode() * 31 + url.hashCode()
}
