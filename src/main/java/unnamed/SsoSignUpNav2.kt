/*
 * Sign-in action carrying a token and the chosen SSO provider. Its toString reports it under the
 * name SsoSignUpNav.
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.sso.api.ProviderType

data class SsoSignUpNav2(
    val uisToken: String,
    val selectedProviderType: ProviderType
) : SignInAction {

    override fun toString(): String {
        return "SsoSignUpNav(uisToken=$uisToken, selectedProviderType=$selectedProviderType)"
    }
}
