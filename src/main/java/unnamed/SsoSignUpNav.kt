/*
 * Agreement route holding an SSO sign-up component; toString labels it SsoSignUp(component=...).
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.main.sso.signup.component.MykSsoSignUpComponent

public data class SsoSignUpNav(val component: MykSsoSignUpComponent) : AgreementRouteBase {
  override fun toString(): String = "SsoSignUp(component=$component)"
}
