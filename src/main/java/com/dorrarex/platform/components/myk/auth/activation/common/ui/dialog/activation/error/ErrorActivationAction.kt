/*
 * Enumerates seven actions that can follow an activation error, including Close and Retry.
 */
package com.dorrarex.platform.components.myk.auth.activation.common.ui.dialog.activation.error

enum class ErrorActivationAction {
    Close,
    Retry,
    Authorization,
    HelpTimeNotSync,
    HelpTechSupport,
    BuyLicense,
    GoToMyK,
}
