package com.dorrarex.platform.components.myk.auth.main.autologin.component

import com.dorrarex.platform.components.myk.auth.models.AgreementPurpose
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal sealed interface DefaultAutoLoginComponentConfig {

    /**
     * Serial names are fixed strings, so moving or renaming these classes keeps encoded configs
     * decodable; editing a name breaks decoding of values already written.
     */
    @Serializable
    @SerialName("com.dorrarex.platform.components.myk.auth.main.autologin.component.DefaultAutoLoginComponent.Config.Agreement")
    data class Agreement(val agreementPurpose: AgreementPurpose) : DefaultAutoLoginComponentConfig

    @Serializable
    @SerialName("com.dorrarex.platform.components.myk.auth.main.autologin.component.DefaultAutoLoginComponent.Config.AutoLogin")
    data object AutoLogin : DefaultAutoLoginComponentConfig
}
