/*
 * Draws a medium button: each caller argument is passed unchanged to ButtonRenderer.render, with
 * the style from ButtonColorsFactory.create() and the size fixed at ButtonSizeMedium.
 */
package com.dorrarex.platform.components.uikit.compose.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import unnamed.ButtonColorsFactory
import unnamed.ButtonSizeMedium

@Composable
public fun KasperskyButtonDangerSecondaryM(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    startIcon: ImageVector? = null,
    endIcon: ImageVector? = null,
    iconTint: Color? = null,
    text: String,
) {
    // Only style and size are set here, so a null icon or tint reaches the renderer still null.
    ButtonRenderer.render(
        onClick = onClick,
        style = ButtonColorsFactory.create(),
        modifier = modifier,
        size = ButtonSizeMedium,
        enabled = enabled,
        loading = loading,
        startIcon = startIcon,
        endIcon = endIcon,
        iconTint = iconTint,
        text = text,
    )
}
