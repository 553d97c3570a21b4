/*
 * Shows RadioButtonGridLayout inside UiKitTheme, so the fixed-state grid renders under the theme.
 */
package com.dorrarex.platform.components.uikit.compose.widgets

import androidx.compose.runtime.Composable
import com.dorrarex.platform.components.uikit.compose.theme.UiKitTheme

@Composable
private fun RadioButtonPreviewContent() {
    UiKitTheme {
        RadioButtonGridLayout()
    }
}
