package unnamed

/**
 * The UIS endpoints of the web sign-in (AuthUisServiceImpl): the sign-in providers offered here,
 * and the exchange of an authorization code for the user's ID token.
 */
internal interface AuthUisService {
    suspend fun getAvailableProviders(): ProvidersResult

    suspend fun getUisToken(code: String, codeVerifier: String): JwtAuthResult<JwtToken>
}
