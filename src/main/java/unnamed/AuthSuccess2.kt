/*
 * Successful authentication result wrapping a JWT token. Equality compares the whole token, while
 * the hash is taken from the token's value only.
 */
package unnamed

class AuthSuccess2(@JvmField val token: JwtToken) : AuthResult2 {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AuthSuccess2) {
            return false
        }
        if (token != other.token) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return token.value.hashCode()
    }

    override fun toString(): String {
        return "Success(token=" + token + ")"
    }
}
