package com.dorrarex.platform.components.myk.auth.main.sso.signup.component

import com.dorrarex.platform.components.myk.auth.main.common.domain.models.Region
import com.dorrarex.platform.components.myk.auth.models.SignInContext
import com.dorrarex.platform.components.myk.auth.sso.api.ProviderType
import com.dorrarex.platform.components.myk.auth.sso.api.ProviderTypeSerializer

import kotlinx.serialization.Serializable
import com.arkivanov.decompose.ComponentContext
import com.dorrarex.platform.components.common.ui.ComposeComponent
import unnamed.SignInAction

/** The SSO sign-up (DefaultMykSsoSignUpComponent): a screen the SSO sign-in pushes when the account does not exist yet. */
interface MykSsoSignUpComponent : ComposeComponent {
    /**
     * ProviderType is serialized through ProviderTypeSerializer. Only preselectedRegion has a
     * default, so the nullable activation code must still be passed explicitly.
     */
    @Serializable
    data class Args(
        val uisToken: String,
        @Serializable(ProviderTypeSerializer::class)
        val selectedProviderType: ProviderType,
        val preselectedRegion: Region? = null,
        val accountBasedActivationCode: String?,
        val shouldAddLicense: Boolean,
        val signInContext: SignInContext
    )

    /** Builds the SSO sign-up for the SSO sign-in component's stack; its outputs go to outCallback. */
    interface Factory {
        fun createMykSsoSignUpComponent(
            context: ComponentContext,
            args: Args,
            outCallback: (SignInAction) -> Unit,
        ): MykSsoSignUpComponent
    }
}
