package com.dorrarex.platform.components.myk.auth.main.secretcode.component

import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseResultCode
import com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthDialogType
import com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthErrorDialogType
import com.dorrarex.platform.components.myk.core.domain.models.AddLicenseResult.ResultCode
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Serial names follow the nested DefaultSecretCodeComponent.DialogConfig layout used for saved state.
@Serializable
@SerialName("com.dorrarex.platform.components.myk.auth.main.secretcode.component.DefaultSecretCodeComponent.DialogConfig")
internal sealed interface DialogConfig {

    /**
     * Every serial name here is a key in saved dialog state. Renaming one stops an earlier saved
     * config from being restored.
     */
    @Serializable
    @SerialName("com.dorrarex.platform.components.myk.auth.main.secretcode.component.DefaultSecretCodeComponent.DialogConfig.AddLicenseErrorDialog")
    data class AddLicenseErrorDialog(val resultCode: ResultCode?) :
        DialogConfig

    @Serializable
    @SerialName("com.dorrarex.platform.components.myk.auth.main.secretcode.component.DefaultSecretCodeComponent.DialogConfig.Auth")
    data class Auth(val dialogType: MykAuthDialogType) : DialogConfig

    @Serializable
    @SerialName("com.dorrarex.platform.components.myk.auth.main.secretcode.component.DefaultSecretCodeComponent.DialogConfig.AuthError")
    data class AuthError(val dialogType: MykAuthErrorDialogType) :
        DialogConfig

    /**
     * activationCode and signedBinding are stored with the config, so they go into saved state
     * along with resultCode.
     */
    @Serializable
    @SerialName("com.dorrarex.platform.components.myk.auth.main.secretcode.component.DefaultSecretCodeComponent.DialogConfig.ActivationErrorDialog")
    data class ActivationErrorDialog(
        val activationCode: String,
        val signedBinding: String,
        val resultCode: LicenseResultCode?,
    ) : DialogConfig

    /**
     * This is a data object, so every ActivationSuccessDialog config is equal to every other one.
     */
    @Serializable
    @SerialName("com.dorrarex.platform.components.myk.auth.main.secretcode.component.DefaultSecretCodeComponent.DialogConfig.ActivationSuccessDialog")
    data object ActivationSuccessDialog : DialogConfig
}
