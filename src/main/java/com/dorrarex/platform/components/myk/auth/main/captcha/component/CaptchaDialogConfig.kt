package com.dorrarex.platform.components.myk.auth.main.captcha.component

import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseResultCode
import com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthDialogType
import com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthErrorDialogType
import com.dorrarex.platform.components.myk.core.domain.models.AddLicenseResult
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial names act as stored type tags and must stay stable. Every subtype here needs a branch
 * in DialogSlotChild.
 */
@Serializable
sealed interface CaptchaDialogConfig {

    @Serializable
    @SerialName("com.dorrarex.platform.components.myk.auth.main.captcha.component.DefaultCaptchaComponent.DialogConfig.Auth")
    data class Auth(val dialogType: MykAuthDialogType): CaptchaDialogConfig

    @Serializable
    @SerialName("com.dorrarex.platform.components.myk.auth.main.captcha.component.DefaultCaptchaComponent.DialogConfig.AuthError")
    data class AuthError(val dialogType: MykAuthErrorDialogType): CaptchaDialogConfig

    @Serializable
    @SerialName("com.dorrarex.platform.components.myk.auth.main.captcha.component.DefaultCaptchaComponent.DialogConfig.AddLicenseErrorDialog")
    data class AddLicenseErrorDialog(val resultCode: AddLicenseResult.ResultCode?): CaptchaDialogConfig

    @Serializable
    @SerialName("com.dorrarex.platform.components.myk.auth.main.captcha.component.DefaultCaptchaComponent.DialogConfig.ActivationErrorDialog")
    data class ActivationErrorDialog(val activationCode: String, val signedBinding: String, val resultCode: LicenseResultCode?): CaptchaDialogConfig

    @Serializable
    @SerialName("com.dorrarex.platform.components.myk.auth.main.captcha.component.DefaultCaptchaComponent.DialogConfig.ActivationSuccessDialog")
    data object ActivationSuccessDialog: CaptchaDialogConfig
}
