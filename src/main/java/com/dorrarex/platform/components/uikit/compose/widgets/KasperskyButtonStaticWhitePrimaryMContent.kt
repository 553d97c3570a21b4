/*
 * Wraps ButtonRenderer.render in a composable whose style is fixed to WhiteButtonStyles.primary()
 * and whose size is fixed to ButtonSizeMedium, so callers choose only the click handler, state,
 * icons and text.
 */
package com.dorrarex.platform.components.uikit.compose.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import unnamed.ButtonSizeMedium
import unnamed.WhiteButtonStyles

@Composable
fun KasperskyButtonStaticWhitePrimaryM(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    startIcon: ImageVector? = null,
    endIcon: ImageVector? = null,
    iconTint: Color? = null,
    text: String
) {
    // Every caller argument is forwarded unchanged by name, so changing the style or size here
    // changes every use of this button.
    ButtonRenderer.render(
        onClick = onClick, style = WhiteButtonStyles.primary(), modifier = modifier,
        size = ButtonSizeMedium, enabled = enabled, loading = loading,
        startIcon = startIcon, endIcon = endIcon, iconTint = iconTint, text = text
    )
}
