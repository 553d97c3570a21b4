package com.dorrarex.platform.components.myk.auth.main.sso.signup.component

import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseResultCode
import com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthDialogType
import com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthErrorDialogType
import com.dorrarex.platform.components.myk.auth.main.sso.dialog.model.SsoDialogType
import com.dorrarex.platform.components.myk.core.domain.models.AddLicenseResult
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Serial names follow the configuration's place inside DefaultMykSsoSignUpComponent.
@Serializable
internal sealed interface DialogConfig {

    /**
     * Each dialog keeps only serializable arguments, so a restored slot can rebuild the same
     * dialog. Renaming a serial name breaks decoding of state saved under the old one.
     */
    @Serializable
    @SerialName("com.dorrarex.platform.components.myk.auth.main.sso.signup.component.DefaultMykSsoSignUpComponent.DialogConfig.Auth")
    data class Auth(val dialogType: MykAuthDialogType) : DialogConfig

    @Serializable
    @SerialName("com.dorrarex.platform.components.myk.auth.main.sso.signup.component.DefaultMykSsoSignUpComponent.DialogConfig.Sso")
    data class Sso(val ssoDialogType: SsoDialogType) : DialogConfig

    @Serializable
    @SerialName("com.dorrarex.platform.components.myk.auth.main.sso.signup.component.DefaultMykSsoSignUpComponent.DialogConfig.AuthError")
    data class AuthError(val dialogType: MykAuthErrorDialogType) : DialogConfig

    /**
     * resultCode may be null. It is passed as is to LicenseDialogRenderer.
     */
    @Serializable
    @SerialName("com.dorrarex.platform.components.myk.auth.main.sso.signup.component.DefaultMykSsoSignUpComponent.DialogConfig.AddLicenseErrorDialog")
    data class AddLicenseErrorDialog(val resultCode: AddLicenseResult.ResultCode?) : DialogConfig

    /**
     * activationCode and signedBinding are stored next to the result code, so they survive saved
     * state together with the dialog.
     */
    @Serializable
    @SerialName("com.dorrarex.platform.components.myk.auth.main.sso.signup.component.DefaultMykSsoSignUpComponent.DialogConfig.ActivationErrorDialog")
    data class ActivationErrorDialog(
        val activationCode: String,
        val signedBinding: String,
        val resultCode: LicenseResultCode?,
    ) : DialogConfig

    /**
     * Without arguments, equality and the serialized form depend only on the type.
     */
    @Serializable
    @SerialName("com.dorrarex.platform.components.myk.auth.main.sso.signup.component.DefaultMykSsoSignUpComponent.DialogConfig.ActivationSuccessDialog")
    data object ActivationSuccessDialog : DialogConfig
}
