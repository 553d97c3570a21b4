/*
 * Builds a fixed style with transparent background and stroke and hands it, with the large size,
 * to KasperskyButton; the transparent background makes that call draw an OutlinedButton.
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
 * Danger L ghost button: transparent background and stroke, text and disabled colors from the theme.
 */
@Composable
internal fun KasperskyButtonDangerGhostL(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    startIcon: ImageVector? = null,
    endIcon: ImageVector? = null,
    iconTint: Color? = null,
    text: String,
) {
    // The style is built anew on each composition, reading text and disabled colors from
    // KasperskyTheme.colors.
    val style = ButtonStyle(
        background = Color.Transparent,
        stroke = Color.Transparent,
        text = KasperskyTheme.colors.primary,
        disabled = KasperskyTheme.colors.disabled,
    )
    // All caller arguments pass through unchanged; only style and buttonType are fixed here.
    KasperskyButton(
        onClick = onClick,
        style = style,
        modifier = modifier,
        buttonType = ButtonSizeLarge,
        enabled = enabled,
        loading = loading,
        startIcon = startIcon,
        endIcon = endIcon,
        iconTint = iconTint,
        text = text,
    )
}
