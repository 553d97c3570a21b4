/*
 * Draws a medium button whose ButtonStyle is built from the UiKitTheme palette rather than a
 * factory. The style and the caller's arguments then go to ButtonRenderer.render.
 */
package com.dorrarex.platform.components.uikit.compose.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import unnamed.ButtonSizeMedium
import unnamed.ButtonStyle
import unnamed.UiKitTheme

@Composable
public fun KasperskyButtonGreenStrokeM(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    startIcon: ImageVector? = null,
    endIcon: ImageVector? = null,
    iconTint: Color? = null,
    text: String,
) {
    val themeColors = UiKitTheme.colors()
    // The normal, pressed and disabled backgrounds map to the palette's green, greenPressed and
    // greenDisabled. Both content colors are Color.Transparent.
    val style = ButtonStyle(
        contentColor = Color.Transparent,
        contentColorDisabled = Color.Transparent,
        backgroundColor = themeColors.green,
        backgroundPressedColor = themeColors.greenPressed,
        backgroundDisabledColor = themeColors.greenDisabled,
    )
    // The size is fixed at ButtonSizeMedium, and every other argument passes through as given.
    ButtonRenderer.render(
        onClick = onClick,
        style = style,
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
