package com.dorrarex.platform.components.myk.auth.main.qrcode.component

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed interface DefaultQrCodeComponentDialogConfig {

    /**
     * Fixed serial name so saved dialog state still restores if this type is moved.
     */
    @Serializable
    @SerialName("com.dorrarex.platform.components.myk.auth.main.qrcode.component.DefaultQrCodeComponent.DialogConfig.InvalidData")
    data object InvalidData : DefaultQrCodeComponentDialogConfig
}
