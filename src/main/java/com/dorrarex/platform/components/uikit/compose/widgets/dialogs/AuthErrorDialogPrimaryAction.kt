/*
 * Maps the dialog type to its primary button's action: sign-in-required and info close, while the
 * network, timeout and server errors ask to try again.
 */
package com.dorrarex.platform.components.uikit.compose.widgets.dialogs

private class AuthErrorDialogPrimaryAction(
    private val dialogType: DialogType,
    private val onAction: (ErrorDialogAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // There is no else branch, so a type matching neither case sends no action.
        when {
            dialogType is SignInRequiredType || dialogType == InfoType -> onAction(ErrorDialogAction.Close)
            dialogType == NetworkErrorType || dialogType is TimeoutErrorType || dialogType is ServerErrorType -> onAction(ErrorDialogAction.TryAgain)
        }
    }
}
