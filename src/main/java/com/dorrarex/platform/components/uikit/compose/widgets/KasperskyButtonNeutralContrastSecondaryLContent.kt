/*
 * Draws a large button in the neutral contrast secondary style. Unlike the primary variants, it
 * builds its ButtonStyle inline from the theme colors rather than taking it from
 * ButtonStyleProvider. All other arguments go to ButtonRenderer.render unchanged.
 */
package com.dorrarex.platform.components.uikit.compose.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import unnamed.ButtonSizeLarge
import unnamed.ButtonStyle
import unnamed.KasperskyTheme

@Composable
internal fun KasperskyButtonNeutralContrastSecondaryL(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    startIcon: ImageVector? = null,
    endIcon: ImageVector? = null,
    iconTint: Color? = null,
    text: String,
) {
    // Theme colors are read every time this runs. Disabled text takes the theme's border color
    // rather than a dimmed text color. The style's own iconTint and the caller's iconTint
    // parameter are passed to the renderer separately.
    ButtonRenderer.render(
        onClick = onClick,
        // Neutral contrast secondary style: transparent background in both states
        buttonStyle = ButtonStyle(
            backgroundColor = Color.Transparent,
            backgroundColorDisabled = Color.Transparent,
            contentColor = KasperskyTheme.colors.textColor,
            contentColorDisabled = KasperskyTheme.colors.borderColor,
            iconTint = KasperskyTheme.colors.iconColor,
        ),
        modifier = modifier,
        buttonSize = ButtonSizeLarge,
        enabled = enabled,
        loading = loading,
        startIcon = startIcon,
        endIcon = endIcon,
        iconTint = iconTint,
        text = text,
    )
}
