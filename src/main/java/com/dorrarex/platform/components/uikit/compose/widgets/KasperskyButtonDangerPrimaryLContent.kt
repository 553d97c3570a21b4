/*
 * Builds a large-size composable button by passing every caller argument unchanged to
 * ButtonRenderer.render, adding ButtonSizeLarge and a style whose colours come from
 * KasperskyTheme.colors.
 */
package com.dorrarex.platform.components.uikit.compose.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

import unnamed.ButtonSizeLarge
import unnamed.ButtonStyle
import unnamed.KasperskyTheme

/**
 * Only onClick and text must be given; the defaults give an enabled, non-loading button with no
 * start or end icon and no tint override.
 */
@Composable
fun KasperskyButtonDangerPrimaryL(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    startIcon: ImageVector? = null,
    endIcon: ImageVector? = null,
    iconTint: Color? = null,
    text: String,
) {
    // All four style colours are read from the theme's background, content, border and disabled
    // content colours, so the button follows whatever KasperskyTheme.colors provides.
    ButtonRenderer.render(
        modifier = modifier,
        enabled = enabled,
        loading = loading,
        startIcon = startIcon,
        endIcon = endIcon,
        iconTint = iconTint,
        onClick = onClick,
        text = text,
        size = ButtonSizeLarge,
        buttonStyle =
        ButtonStyle(
            backgroundColor = KasperskyTheme.colors.backgroundColor,
            contentColor = KasperskyTheme.colors.contentColor,
            borderColor = KasperskyTheme.colors.borderColor,
            disabledContentColor = KasperskyTheme.colors.disabledContentColor,
        ),
    )
}
