/*
 * Carries a provider name as both an AuthAction and a MykUrlRequest.
 */
package unnamed

data class SsoProviderRestricted(val providerName: String) : AuthAction, MykUrlRequest
