/*
 * Enumerates five fixed action values, whose declaration order sets each ordinal.
 */
package com.dorrarex.platform.components.myk.auth.main.sso.dialog.ui

enum class SsoDialogAction {
    Close,
    OpenEmailClient,
    OpenTwoFactorMyk,
    OpenSsoAuthFailed,
    BackConfirm,
}
