/*
 * Renders a medium button styled by BlackButtonStyles.primary(); it matches the large variant
 * except for ButtonSizeMedium.
 */
package com.dorrarex.platform.components.uikit.compose.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import unnamed.BlackButtonStyles
import unnamed.ButtonSizeMedium

/**
 * onClick and text are required; a null iconTint is forwarded as is rather than replaced here.
 */
@Composable
internal fun KasperskyButtonStaticBlackPrimaryM(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    startIcon: ImageVector? = null,
    endIcon: ImageVector? = null,
    iconTint: Color? = null,
    text: String,
) {
    // Arguments pass by name, so ButtonRenderer's parameter order does not matter here.
    ButtonRenderer(
        onClick = onClick,
        style = BlackButtonStyles.primary(),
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
