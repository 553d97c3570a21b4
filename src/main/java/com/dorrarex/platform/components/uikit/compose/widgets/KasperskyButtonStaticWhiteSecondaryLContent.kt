/*
 * Same parameter list and forwarding as the medium primary button, but the style is fixed to
 * WhiteButtonStyles.secondary() and the size to ButtonSizeLarge.
 */
package com.dorrarex.platform.components.uikit.compose.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import unnamed.ButtonSizeLarge
import unnamed.WhiteButtonStyles

/**
 * enabled defaults to true, loading to false, and both icons and iconTint to null, so only onClick
 * and text are required.
 */
@Composable
fun KasperskyButtonStaticWhiteSecondaryL(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    startIcon: ImageVector? = null,
    endIcon: ImageVector? = null,
    iconTint: Color? = null,
    text: String
) {
    // Arguments pass straight through; only style and size are set here.
    ButtonRenderer.render(
        onClick = onClick, style = WhiteButtonStyles.secondary(), modifier = modifier,
        size = ButtonSizeLarge, enabled = enabled, loading = loading,
        startIcon = startIcon, endIcon = endIcon, iconTint = iconTint, text = text
    )
}
