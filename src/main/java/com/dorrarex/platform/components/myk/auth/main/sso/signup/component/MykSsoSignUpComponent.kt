package com.dorrarex.platform.components.myk.auth.main.sso.signup.component

import com.dorrarex.platform.components.myk.auth.main.common.domain.models.Region
import com.dorrarex.platform.components.myk.auth.models.SignInContext
import com.dorrarex.platform.components.myk.auth.sso.api.ProviderType
import com.dorrarex.platform.components.myk.auth.sso.api.ProviderTypeSerializer

import kotlinx.serialization.Serializable

class MykSsoSignUpComponent {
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
}
