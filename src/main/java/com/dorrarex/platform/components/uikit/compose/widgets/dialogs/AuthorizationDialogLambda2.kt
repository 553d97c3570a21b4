/*
 * Renders the authorization dialog with an AuthorizationFooter as the content argument instead of
 * AuthorizationContent, paired with its own no-op dismiss handler.
 */
package com.dorrarex.platform.components.uikit.compose.widgets.dialogs

import androidx.compose.runtime.Composable
import unnamed.AuthorizationFooter

internal object AuthorizationDialogLambda2 {
    @Composable
    operator fun invoke() {
        AuthorizationDialog(
            content = AuthorizationFooter(),
            dismiss = AuthorizationDialogLambda2Dismiss,
        )
    }
}
