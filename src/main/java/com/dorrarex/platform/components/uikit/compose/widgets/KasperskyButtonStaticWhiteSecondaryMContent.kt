/*
 * Forwards everything to ButtonRenderer.render, with the style fixed to
 * WhiteButtonStyles.secondary() and the size fixed to ButtonSizeMedium.
 */
package com.dorrarex.platform.components.uikit.compose.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import unnamed.ButtonSizeMedium
import unnamed.WhiteButtonStyles

@Composable
fun KasperskyButtonStaticWhiteSecondaryM(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    startIcon: ImageVector? = null,
    endIcon: ImageVector? = null,
    iconTint: Color? = null,
    text: String
) {
    // This differs from the large secondary button only in ButtonSizeMedium, so keep the two in
    // step when the parameter list changes.
    ButtonRenderer.render(
        onClick = onClick, style = WhiteButtonStyles.secondary(), modifier = modifier,
        size = ButtonSizeMedium, enabled = enabled, loading = loading,
        startIcon = startIcon, endIcon = endIcon, iconTint = iconTint, text = text
    )
}
