/*
 * Successful activation result holding a token; equality and hashing depend only on the token, and
 * toString prints it.
 */
package unnamed

class TokenSuccess(val token: String) : ActivationResult2() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TokenSuccess) return false

        if (token != other.token) return false

        return true
    }

    override fun hashCode(): Int {
        return token.hashCode()
    }

    override fun toString(): String {
        return "Success(token=$token)"
    }
}
