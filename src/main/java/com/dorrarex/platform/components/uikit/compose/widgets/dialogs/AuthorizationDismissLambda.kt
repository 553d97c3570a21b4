/*
 * Renders AuthorizationDialog inside UiKitTheme as 300dp-wide previews, once with the result state
 * and once with the progress state from PreviewStates.
 */
package com.dorrarex.platform.components.uikit.compose.widgets.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.dorrarex.platform.components.uikit.compose.theme.UiKitTheme
import unnamed.PreviewStates

@Composable
@Preview(widthDp = 300)
private fun ResultDialogPreview() {
    UiKitTheme {
        AuthorizationDialog(PreviewStates.result)
    }
}

@Composable
@Preview(widthDp = 300)
private fun ProgressDialogPreview() {
    UiKitTheme {
        AuthorizationDialog(PreviewStates.progress)
    }
}
