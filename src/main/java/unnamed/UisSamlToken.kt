/*
 * Wraps a SAML token string with equality and hashing by its value, and masks the token in
 * toString so logging the object does not print it.
 */
package unnamed

public class UisSamlToken(public val token: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UisSamlToken) return false
        if (token != other.token) return false

        return true
    }

    override fun hashCode(): Int {
        return token.hashCode()
    }

    override fun toString(): String = "UisToken.Saml(token=*****)"
}
