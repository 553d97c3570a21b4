/*
 * Enumerates the five actions offered after an add-license error.
 */
package com.dorrarex.platform.components.myk.auth.activation.common.ui.dialog.addlicense

enum class ErrorAddLicenseAction {
    Close,
    BuyLicense,
    EnterCode,
    GoToMyK,
    Authorization,
}
