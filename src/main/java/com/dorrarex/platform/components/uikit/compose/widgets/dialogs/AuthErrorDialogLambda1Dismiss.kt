/*
 * Dismiss callback for the auth error dialog; invoking it has no effect.
 */
package com.dorrarex.platform.components.uikit.compose.widgets.dialogs

internal object AuthErrorDialogLambda1Dismiss : () -> Unit {
    override fun invoke() {
    }
}
