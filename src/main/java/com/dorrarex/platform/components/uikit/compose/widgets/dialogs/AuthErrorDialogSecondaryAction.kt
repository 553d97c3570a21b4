/*
 * Maps the dialog type to its secondary button's action: sign-in-required opens sign-in, while the
 * network, timeout, server and info types close.
 */
package com.dorrarex.platform.components.uikit.compose.widgets.dialogs

private class AuthErrorDialogSecondaryAction(
    private val dialogType: DialogType,
    private val onAction: (ErrorDialogAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Types matching neither branch send no action.
        when {
            dialogType is SignInRequiredType -> onAction(ErrorDialogAction.OpenSignIn)
            dialogType == NetworkErrorType || dialogType is TimeoutErrorType || dialogType is ServerErrorType || dialogType == InfoType -> {
                onAction(ErrorDialogAction.Close)
            }
        }
    }
}
