package unnamed

/**
 * The answer to a portal token request: the token with its URL (TokenUrlResult), no token because
 * there is no connection (TokenResponseEmpty), or the service's error code (TokenResponseError).
 */
sealed interface TokenResponse

object TokenResponseEmpty : TokenResponse

data class TokenResponseError(val errorCode: Int) : TokenResponse
