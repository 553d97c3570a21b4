/*
 * Wraps a token string and compares and hashes by that string alone, while toString prints a fixed
 * masked text so the token never shows.
 */
package unnamed

/**
 * UIS JWT token
 */
class JwtToken(
    val token: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JwtToken) return false

        if (token != other.token) return false

        return true
    }

    override fun hashCode(): Int {
        return token.hashCode()
    }

    override fun toString(): String {
        return "UisToken.Jwt(token=*****)"
    }
}
