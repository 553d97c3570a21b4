/*
 * Pairs an auth token string with a URL as one value.
 */
package unnamed

internal data class AuthTokenResultNative(
    val token: String,
    val url: String
)
