package com.dorrarex.platform.components.myk.auth.main.autologin.component

import com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthDialogType
import com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthErrorDialogType
import com.dorrarex.platform.components.myk.auth.main.autologin.dialog.model.AutoLoginDialogType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each value describes the one dialog the slot can hold; the handler clears the slot instead of
 * building Auth without a type.
 */
@Serializable
internal sealed interface DefaultAutoLoginComponentDialogConfig {

    /**
     * These serial names act as the polymorphic discriminator; editing one stops earlier encoded
     * dialog configs from decoding.
     */
    @Serializable
    @SerialName("com.dorrarex.platform.components.myk.auth.main.autologin.component.DefaultAutoLoginComponent.DialogConfig.AutoLogin")
    data class AutoLogin(val dialogType: AutoLoginDialogType) : DefaultAutoLoginComponentDialogConfig

    @Serializable
    @SerialName("com.dorrarex.platform.components.myk.auth.main.autologin.component.DefaultAutoLoginComponent.DialogConfig.Auth")
    data class Auth(val dialogType: MykAuthDialogType) : DefaultAutoLoginComponentDialogConfig

    @Serializable
    @SerialName("com.dorrarex.platform.components.myk.auth.main.autologin.component.DefaultAutoLoginComponent.DialogConfig.AuthError")
    data class AuthError(val dialogType: MykAuthErrorDialogType) : DefaultAutoLoginComponentDialogConfig
}
