package unnamed

/**
 * A secret handed to the account service: a password, a secret code or a UIS token.
 */
data class AuthCredentials(val token: String)
