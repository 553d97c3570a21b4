/*
 * Defines the serializable navigation configurations of the root authentication stack, one variant
 * per child screen that the root can show. Four variants carry the arguments for their child, and
 * Activation carries none. Each variant pins its type discriminator with an explicit SerialName,
 * so saved navigation state keeps decoding even if a class is renamed or moved.
 */
package com.dorrarex.platform.components.myk.auth.main.root.component

import com.dorrarex.platform.components.myk.auth.activation.accountbased.component.AccountBasedActivationComponent
import com.dorrarex.platform.components.myk.auth.main.autologin.component.AutoLoginComponent
import com.dorrarex.platform.components.myk.auth.main.signin.component.MykSignInComponent
import com.dorrarex.platform.components.myk.auth.main.sso.signin.component.MykSsoSignInComponent
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Making the sealed interface serializable lets kotlinx.serialization encode any variant
 * polymorphically, using the SerialName string as the discriminator.
 */
@Serializable
internal sealed interface DefaultMykRootComponentConfig {
    /**
     * Data class equality on args means two AutoLogin configs with equal args compare equal.
     */
    @Serializable
    @SerialName("com.dorrarex.platform.components.myk.auth.main.root.component.DefaultMykRootComponent.Config.AutoLogin")
    data class AutoLogin(val args: AutoLoginComponent.Args) : DefaultMykRootComponentConfig

    @Serializable
    @SerialName("com.dorrarex.platform.components.myk.auth.main.root.component.DefaultMykRootComponent.Config.AccountBased")
    data class AccountBased(val args: AccountBasedActivationComponent.Args) : DefaultMykRootComponentConfig

    /**
     * Activation holds no state because its child's arguments are built from the root component's
     * own args when the child is created.
     */
    @Serializable
    @SerialName("com.dorrarex.platform.components.myk.auth.main.root.component.DefaultMykRootComponent.Config.Activation")
    data object Activation : DefaultMykRootComponentConfig

    @Serializable
    @SerialName("com.dorrarex.platform.components.myk.auth.main.root.component.DefaultMykRootComponent.Config.MykSignIn")
    data class MykSignIn(val args: MykSignInComponent.Args) : DefaultMykRootComponentConfig

    @Serializable
    @SerialName("com.dorrarex.platform.components.myk.auth.main.root.component.DefaultMykRootComponent.Config.MykSsoSignIn")
    data class MykSsoSignIn(val args: MykSsoSignInComponent.Args) : DefaultMykRootComponentConfig
}
