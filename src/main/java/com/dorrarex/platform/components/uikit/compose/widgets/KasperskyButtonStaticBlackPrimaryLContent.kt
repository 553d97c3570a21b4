/*
 * Renders a large button styled by BlackButtonStyles.primary(), forwarding every caller argument
 * unchanged to ButtonRenderer.
 */
package com.dorrarex.platform.components.uikit.compose.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import unnamed.BlackButtonStyles
import unnamed.ButtonSizeLarge

/**
 * Same parameters and defaults as the medium variant; only onClick and text are required.
 */
@Composable
internal fun KasperskyButtonStaticBlackPrimaryL(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    startIcon: ImageVector? = null,
    endIcon: ImageVector? = null,
    iconTint: Color? = null,
    text: String,
) {
    // Only style and size are chosen here; loading, icon and enabled behaviour lives in
    // ButtonRenderer.
    ButtonRenderer(
        onClick = onClick,
        style = BlackButtonStyles.primary(),
        size = ButtonSizeLarge,
        modifier = modifier,
        enabled = enabled,
        startIcon = startIcon,
        endIcon = endIcon,
        iconTint = iconTint,
        loading = loading,
        text = text
    )
}
