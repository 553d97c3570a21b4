package com.dorrarex.platform.components.myk.auth.activation.accountbased.component

import com.dorrarex.platform.components.myk.auth.models.SignInContext
import kotlinx.serialization.Serializable

public interface AccountBasedActivationComponent {

    /**
     * Every property type, including SignInContext, must also be serializable for this to compile.
     */
    @Serializable
    public data class Args(
        val signInContext: SignInContext,
        val activationCode: String,
        val emailFromLink: String?,
    )
}
