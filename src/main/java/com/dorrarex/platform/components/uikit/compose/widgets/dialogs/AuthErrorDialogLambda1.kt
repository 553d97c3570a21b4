/*
 * Renders the auth error dialog with a timeout error type and hands it singleton action and
 * dismiss handlers, neither of which does anything.
 */
package com.dorrarex.platform.components.uikit.compose.widgets.dialogs

import androidx.compose.runtime.Composable

/*Auth error dialog*/
internal object AuthErrorDialogLambda1 {
    @Composable
    operator fun invoke() {
        AuthErrorDialog(
            errorType = TimeoutErrorType(),
            action = AuthErrorDialogLambda1Action,
            dismiss = AuthErrorDialogLambda1Dismiss,
        )
    }
}
