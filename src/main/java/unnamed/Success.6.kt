package unnamed

/**
 * Successful result holding the received [token].
 */
public data class Success(val token: AuthToken) : AuthResult
