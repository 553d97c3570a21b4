package unnamed

import com.dorrarex.platform.components.common.ui.ComposeComponent
import com.dorrarex.platform.components.myk.auth.main.sso.signup.component.MykSsoSignUpComponent

/** Builds the SSO sign-up screen the SSO sign-in component opens (its output goes to the sign-in component). */
interface SsoSignUpComponentFactory {
    fun createMykSsoSignUpComponent(
        context: ComponentContext,
        args: MykSsoSignUpComponent.Args,
        outCallback: (SignInAction) -> Unit,
    ): ComposeComponent
}
