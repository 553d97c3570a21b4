/*
 * Renders a medium-size button in a neutral-contrast secondary look, building its colours inline
 * from UiKitTheme.colors; every caller argument goes to ButtonRenderer unchanged.
 */
package com.dorrarex.platform.components.uikit.compose.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import unnamed.ButtonSizeMedium
import unnamed.ButtonStyle
import unnamed.UiKitTheme

/**
 * Only onClick and text are required; with defaults the button is enabled, not loading and without
 * icons.
 */
@Composable
internal fun KasperskyButtonNeutralContrastSecondaryM(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    startIcon: ImageVector? = null,
    endIcon: ImageVector? = null,
    iconTint: Color? = null,
    text: String,
) {
    // ButtonStyle takes its five colours by position, so reordering them swaps roles without a
    // compile error.
    ButtonRenderer(
        onClick = onClick,
        // Neutral-contrast secondary style: two transparent colours, the rest taken from the theme
        style = ButtonStyle(
            Color.Transparent,
            Color.Transparent,
            UiKitTheme.colors.neutralContrastContent,
            UiKitTheme.colors.neutralContrastContentPressed,
            UiKitTheme.colors.neutralContrastOutline
        ),
        size = ButtonSizeMedium,
        modifier = modifier,
        enabled = enabled,
        startIcon = startIcon,
        endIcon = endIcon,
        iconTint = iconTint,
        loading = loading,
        text = text
    )
}
