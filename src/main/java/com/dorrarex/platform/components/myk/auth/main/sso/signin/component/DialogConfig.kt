package com.dorrarex.platform.components.myk.auth.main.sso.signin.component

import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseResultCode
import com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthDialogType
import com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthErrorDialogType
import com.dorrarex.platform.components.myk.auth.main.sso.dialog.model.SsoDialogType
import com.dorrarex.platform.components.myk.core.domain.models.AddLicenseResult
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Serial names follow the DefaultMykSsoSignInComponent.DialogConfig path.
@Serializable
internal sealed interface DialogConfig {
    /**
     * Explicit serial names tie the encoded form to the DefaultMykSsoSignInComponent.DialogConfig
     * path, not this interface's location. Moving or renaming a subtype keeps old data decodable
     * only while these strings stay the same.
     */
    @Serializable
    @SerialName("com.dorrarex.platform.components.myk.auth.main.sso.signin.component.DefaultMykSsoSignInComponent.DialogConfig.Sso")
    data class Sso(
        val ssoDialogType: SsoDialogType
    ) : DialogConfig

    @Serializable
    @SerialName("com.dorrarex.platform.components.myk.auth.main.sso.signin.component.DefaultMykSsoSignInComponent.DialogConfig.Auth")
    data class Auth(val dialogType: MykAuthDialogType) : DialogConfig

    @Serializable
    @SerialName("com.dorrarex.platform.components.myk.auth.main.sso.signin.component.DefaultMykSsoSignInComponent.DialogConfig.AuthError")
    data class AuthError(val dialogType: MykAuthErrorDialogType) : DialogConfig

    /**
     * A null result code is a valid value and is encoded too.
     */
    @Serializable
    @SerialName("com.dorrarex.platform.components.myk.auth.main.sso.signin.component.DefaultMykSsoSignInComponent.DialogConfig.AddLicenseErrorDialog")
    data class AddLicenseErrorDialog(val resultCode: AddLicenseResult.ResultCode?) :
        DialogConfig

    /**
     * Both strings are encoded with the rest of this config wherever it is serialized.
     */
    @Serializable
    @SerialName("com.dorrarex.platform.components.myk.auth.main.sso.signin.component.DefaultMykSsoSignInComponent.DialogConfig.ActivationErrorDialog")
    data class ActivationErrorDialog(
        val activationCode: String,
        val signedBinding: String,
        val resultCode: LicenseResultCode?
    ) : DialogConfig

    /**
     * With no state, every success dialog encodes as the same type name.
     */
    @Serializable
    @SerialName("com.dorrarex.platform.components.myk.auth.main.sso.signin.component.DefaultMykSsoSignInComponent.DialogConfig.ActivationSuccessDialog")
    data object ActivationSuccessDialog : DialogConfig
}
