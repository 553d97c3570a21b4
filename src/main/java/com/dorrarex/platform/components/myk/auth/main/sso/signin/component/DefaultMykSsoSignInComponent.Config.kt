package com.dorrarex.platform.components.myk.auth.main.sso.signin.component

import com.dorrarex.platform.components.myk.auth.main.sso.signup.component.MykSsoSignUpComponent.Args
import com.dorrarex.platform.components.myk.auth.models.AgreementPurpose
import kotlinx.serialization.Serializable

/**
 * Configuration properties for the [DefaultMykSsoSignInComponent].
 */
@Serializable
internal sealed interface Config {
    /**
     * The Sign In with SSO screen.
     */
    @Serializable data object SsoSignIn : Config

    /**
     * The Sign Up form.
     */
    @Serializable data class SsoSignUp(val args: Args) : Config

    /**
     * The Agreement screen.
     */
    @Serializable data class Agreement(val agreementPurpose: AgreementPurpose) : Config
}
