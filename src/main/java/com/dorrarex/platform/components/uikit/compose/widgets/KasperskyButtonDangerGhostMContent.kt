/*
 * Builds a medium-size composable button by passing every caller argument unchanged to
 * ButtonRenderer.render, adding only a fixed size and a colour style taken from
 * KasperskyTheme.colors.
 */
package com.dorrarex.platform.components.uikit.compose.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

import unnamed.ButtonSizeMedium
import unnamed.ButtonStyle
import unnamed.KasperskyTheme

/**
 * Only onClick and text have no default, so by default the button is enabled, not loading, and has
 * no icons or tint override.
 */
@Composable
fun KasperskyButtonDangerGhostM(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    startIcon: ImageVector? = null,
    endIcon: ImageVector? = null,
    iconTint: Color? = null,
    text: String,
) {
    // The background is Color.Transparent and the theme outline colour serves as both the content
    // and the border colour, while the theme's disabled content colour is used for the disabled
    // state.
    ButtonRenderer.render(
        modifier = modifier,
        enabled = enabled,
        loading = loading,
        startIcon = startIcon,
        endIcon = endIcon,
        iconTint = iconTint,
        onClick = onClick,
        text = text,
        size = ButtonSizeMedium,
        buttonStyle =
        ButtonStyle(
            backgroundColor = Color.Transparent,
            contentColor = KasperskyTheme.colors.outlineColor,
            borderColor = KasperskyTheme.colors.outlineColor,
            disabledContentColor = KasperskyTheme.colors.disabledContentColor,
        ),
    )
}
