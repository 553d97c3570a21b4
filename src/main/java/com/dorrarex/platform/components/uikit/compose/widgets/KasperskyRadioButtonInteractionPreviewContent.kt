/*
 * Shows RadioButtonInteractive wrapped in UiKitTheme, so the theme applies to its content.
 */
package com.dorrarex.platform.components.uikit.compose.widgets

import androidx.compose.runtime.Composable
import com.dorrarex.platform.components.uikit.compose.theme.UiKitTheme

@Composable
private fun KasperskyRadioButtonInteractionPreviewContent() {
    UiKitTheme {
        RadioButtonInteractive()
    }
}
