/*
 * Builds a medium-size composable button by passing every caller argument unchanged to
 * ButtonRenderer.render, adding ButtonSizeMedium and a style built from KasperskyTheme.colors.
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
 * Callers must supply onClick and text; the other parameters default to an enabled, non-loading
 * button with no icons and no tint override.
 */
@Composable
fun KasperskyButtonDangerPrimaryM(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    startIcon: ImageVector? = null,
    endIcon: ImageVector? = null,
    iconTint: Color? = null,
    text: String,
) {
    // The colour style matches KasperskyButtonDangerPrimaryL, so the two buttons differ only in
    // the size passed, ButtonSizeMedium here.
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
            backgroundColor = KasperskyTheme.colors.backgroundColor,
            contentColor = KasperskyTheme.colors.contentColor,
            borderColor = KasperskyTheme.colors.borderColor,
            disabledContentColor = KasperskyTheme.colors.disabledContentColor,
        ),
    )
}
