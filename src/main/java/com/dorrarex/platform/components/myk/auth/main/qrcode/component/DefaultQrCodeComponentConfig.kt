package com.dorrarex.platform.components.myk.auth.main.qrcode.component

import com.dorrarex.platform.components.myk.auth.main.autologin.component.AutoLoginComponent

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal sealed interface DefaultQrCodeComponentConfig {
    /**
     * The fixed serial names keep saved navigation state readable after the class is renamed or
     * moved; changing them breaks restoring that state.
     */
    @Serializable
    @SerialName("com.dorrarex.platform.components.myk.auth.main.qrcode.component.DefaultQrCodeComponent.Config.QrCode")
    data object QrCode : DefaultQrCodeComponentConfig

    /**
     * The args are saved with the stack, so they must stay serializable.
     */
    @Serializable
    @SerialName("com.dorrarex.platform.components.myk.auth.main.qrcode.component.DefaultQrCodeComponent.Config.AutoLogin")
    data class AutoLogin(val args: AutoLoginComponent.Args) : DefaultQrCodeComponentConfig
}
