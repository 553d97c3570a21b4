/*
 * Credentials holding one ID token string, compared by value.
 */
package unnamed

data class IdToken(
    val idToken: String,
) : Credentials
