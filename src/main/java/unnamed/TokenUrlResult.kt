/*
 * Success response pairing a token with a URL, printed as Success.
 */
package unnamed

data class TokenUrlResult(val token: String, val url: String) : TokenResponse {
    override fun toString(): String = "Success(token=$token, url=$url)"
}
