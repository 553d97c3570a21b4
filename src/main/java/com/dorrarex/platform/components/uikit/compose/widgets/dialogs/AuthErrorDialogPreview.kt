/*
 * Composable that renders AuthErrorDialog for NetworkErrorType inside UiKitTheme, previewing that
 * state.
 */
package com.dorrarex.platform.components.uikit.compose.widgets.dialogs

import androidx.compose.runtime.Composable
import com.dorrarex.platform.components.uikit.compose.theme.UiKitTheme

@Composable
internal fun AuthErrorDialogPreview() {
    UiKitTheme {
        AuthErrorDialog(dialogType = NetworkErrorType)
    }
}
