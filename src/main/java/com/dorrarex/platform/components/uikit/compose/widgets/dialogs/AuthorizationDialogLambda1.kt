/*
 * Renders the authorization dialog with a newly built AuthorizationContent as its content and a
 * singleton dismiss handler that does nothing.
 */
package com.dorrarex.platform.components.uikit.compose.widgets.dialogs

import androidx.compose.runtime.Composable
import unnamed.AuthorizationContent

internal object AuthorizationDialogLambda1 {
    @Composable
    operator fun invoke() {
        AuthorizationDialog(
            content = AuthorizationContent(),
            dismiss = AuthorizationDialogLambda1Dismiss,
        )
    }
}
