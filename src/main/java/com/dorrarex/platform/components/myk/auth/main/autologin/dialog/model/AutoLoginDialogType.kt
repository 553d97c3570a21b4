/*
 * Serializable auto-login dialog kinds held inside DialogConfig.AutoLogin: an error carrying its
 * AutoLoginTypeArgs, or a VPN exit confirmation.
 */
package com.dorrarex.platform.components.myk.auth.main.autologin.dialog.model

import com.dorrarex.platform.components.myk.auth.main.root.model.AutoLoginTypeArgs
import kotlinx.serialization.Serializable

@Serializable
sealed interface AutoLoginDialogType {
    @Serializable
    data class Error(val autoLoginTypeArgs: AutoLoginTypeArgs) : AutoLoginDialogType
    @Serializable
    data object VpnConfirmExit : AutoLoginDialogType
}
