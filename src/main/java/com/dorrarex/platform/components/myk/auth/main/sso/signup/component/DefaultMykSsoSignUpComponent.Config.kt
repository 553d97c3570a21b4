package com.dorrarex.platform.components.myk.auth.main.sso.signup.component

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Serial names follow the configuration's place inside DefaultMykSsoSignUpComponent.
@Serializable
sealed interface Config {
    /**
     * The serialized form records this serial name, so renaming it stops previously saved
     * navigation state from decoding into this screen.
     */
    @Serializable
    @SerialName("com.dorrarex.platform.components.myk.auth.main.sso.signup.component.DefaultMykSsoSignUpComponent.Config.SsoSignUp")
    data object SsoSignUp : Config

    @Serializable
    @SerialName("com.dorrarex.platform.components.myk.auth.main.sso.signup.component.DefaultMykSsoSignUpComponent.Config.SelectRegion")
    data object SelectRegion : Config
}
