/*
 * Carries the JWT token and account-portal provider of a successful sign-in as a web state.
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.sso.api.ProviderType

data class AuthSuccess(
    val jwtUisToken: JwtToken,
    val providerType: ProviderType.AccountPortal
) : WebState {
    override fun toString(): String = "Success(jwtUisToken=$jwtUisToken, providerType=$providerType)"
}
