/*
 * Draws a large button in the neutral contrast primary style. Every argument goes to
 * ButtonRenderer.render unchanged, with only the style from ButtonStyleProvider and the
 * ButtonSizeLarge size added here.
 */
package com.dorrarex.platform.components.uikit.compose.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import unnamed.ButtonSizeLarge
import unnamed.ButtonStyleProvider

@Composable
internal fun KasperskyButtonNeutralContrastPrimaryL(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    startIcon: ImageVector? = null,
    endIcon: ImageVector? = null,
    iconTint: Color? = null,
    text: String,
) {
    // Only style and size are fixed. Null icons, null tint and the loading and enabled flags go to
    // the renderer as they come, so any defaulting happens there.
    ButtonRenderer.render(
        onClick = onClick,
        buttonStyle = ButtonStyleProvider.neutralContrastPrimary(),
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
