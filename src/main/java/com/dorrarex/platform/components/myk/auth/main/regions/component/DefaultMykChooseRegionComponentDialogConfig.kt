package com.dorrarex.platform.components.myk.auth.main.regions.component

import com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthErrorDialogType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal sealed interface DefaultMykChooseRegionComponentDialogConfig {

    /**
     * The explicit SerialName fixes the serialized type name, so renaming or moving the class does
     * not change it.
     */
    @Serializable
    @SerialName("com.dorrarex.platform.components.myk.auth.main.regions.component.DefaultMykChooseRegionComponent.DialogConfig.AuthError")
    data class AuthError(val dialogType: MykAuthErrorDialogType) : DefaultMykChooseRegionComponentDialogConfig
}
