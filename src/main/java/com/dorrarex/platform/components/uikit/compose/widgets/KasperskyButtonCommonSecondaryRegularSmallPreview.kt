/*
 * Renders the secondary regular small button for Compose tooling preview only.
 */
package com.dorrarex.platform.components.uikit.compose.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.dorrarex.platform.components.uikit.compose.theme.UiKitTheme

@Preview
@Composable
@Suppress("UNUSED", "UnusedPrivateMember")
private fun KasperskyButtonCommonSecondaryRegularSmallPreview() {
    UiKitTheme {
        // Other parameters keep defaults: enabled, not loading, no icons or tint.
        KasperskyButtonCommonSecondaryRegularSmall(text = "Button", onClick = {})
    }
}
