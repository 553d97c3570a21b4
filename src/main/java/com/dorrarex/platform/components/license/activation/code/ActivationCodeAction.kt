/*
 * Declares a fixed set of four action constants with no data or behaviour.
 */
package com.dorrarex.platform.components.license.activation.code

internal enum class ActivationCodeAction {
    Dismiss,
    Buy,
    TimeNotSynced,

    MykAuthentication
}
