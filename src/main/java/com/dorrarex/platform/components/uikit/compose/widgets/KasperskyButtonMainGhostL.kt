/*
 * Draws a large ghost-style button by forwarding every argument to
 * ButtonRenderer.renderMainGhostL. No style or size is chosen here, so both are left to that
 * renderer method.
 */
package com.dorrarex.platform.components.uikit.compose.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

@Composable
public fun KasperskyButtonMainGhostL(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    startIcon: ImageVector? = null,
    endIcon: ImageVector? = null,
    iconTint: Color? = null,
    text: String,
) {
    // Arguments are passed by name, so the order used here need not match the renderer's parameter
    // order.
    ButtonRenderer.renderMainGhostL(
        modifier = modifier, iconTint = iconTint, startIcon = startIcon,
        endIcon = endIcon, text = text, onClick = onClick, enabled = enabled, loading = loading,
    )
}
