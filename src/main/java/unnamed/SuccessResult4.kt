/*
 * A successful authentication result that carries its token, with equality, hashing and string
 * form all delegated to that token.
 */
package unnamed

/**
 * Successful authentication result holding the obtained token.
 */
class SuccessResult4(
    val token: UisSamlToken
) : AuthResult {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuccessResult4) return false

        if (token != other.token) return false

        return true
    }

    override fun hashCode(): Int {
        return token.hashCode()
    }

    override fun toString(): String =
        "Success(token=$token)"
}
