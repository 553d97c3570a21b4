package unnamed

/**
 * What the identity provider gave back on sign-in, exchanged for a UIS token.
 */
sealed interface Credentials
