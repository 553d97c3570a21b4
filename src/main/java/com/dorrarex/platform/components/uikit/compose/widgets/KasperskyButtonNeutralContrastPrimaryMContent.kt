/*
 * Draws a medium button in the neutral contrast primary style by passing every argument unchanged
 * to ButtonRenderer.render. It differs from the large variant only in using ButtonSizeMedium.
 */
package com.dorrarex.platform.components.uikit.compose.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import unnamed.ButtonSizeMedium
import unnamed.ButtonStyleProvider

@Composable
internal fun KasperskyButtonNeutralContrastPrimaryM(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    startIcon: ImageVector? = null,
    endIcon: ImageVector? = null,
    iconTint: Color? = null,
    text: String,
) {
    // The style comes from the same provider call as the large variant, so changing it there
    // restyles both sizes at once.
    ButtonRenderer.render(
        onClick = onClick,
        buttonStyle = ButtonStyleProvider.neutralContrastPrimary(),
        modifier = modifier,
        buttonSize = ButtonSizeMedium,
        enabled = enabled,
        loading = loading,
        startIcon = startIcon,
        endIcon = endIcon,
        iconTint = iconTint,
        text = text,
    )
}
