/*
 * Enumerates seven actions tied to activation errors, such as closing, retrying or buying.
 */
package com.dorrarex.platform.components.license.activation.error

enum class ErrorActivationAction {
    Close,
    Retry,
    Authorization,
    HelpTimeNotSync,
    HelpTechSupport,
    BuyLicense,
    GoToMyK
}
