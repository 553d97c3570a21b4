/*
 * Two private previews wrap checkbox content in the UI kit theme: one shows the fixed grid of
 * checkbox states, the other the interactive checkbox.
 */
package com.dorrarex.platform.components.uikit.compose.widgets

import androidx.compose.runtime.Composable
import com.dorrarex.platform.components.uikit.compose.theme.UiKitTheme

@Composable
private fun KasperskyCheckBoxPreview() {
    UiKitTheme {
        CheckBoxesGridLayout()
    }
}

@Composable
private fun KasperskyCheckBoxInteractionPreview() {
    UiKitTheme {
        CheckBoxInteractive()
    }
}
