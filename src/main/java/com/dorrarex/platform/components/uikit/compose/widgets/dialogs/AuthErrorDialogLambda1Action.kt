/*
 * Action callback for the auth error dialog; it ignores the ErrorDialogAction it receives.
 */
package com.dorrarex.platform.components.uikit.compose.widgets.dialogs

internal object AuthErrorDialogLambda1Action : (ErrorDialogAction) -> Unit {
    override fun invoke(it: ErrorDialogAction) {
    }
}
