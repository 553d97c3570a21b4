package com.dorrarex.platform.components.uikit.compose.widgets

import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import unnamed.ButtonStyle
import unnamed.ButtonType

/**
 * Base Kaspersky button.
 *
 * Shows an outlined button or a filled button; both render their content with [ButtonContent].
 *
 * @param onClick Click callback
 * @param style Visual style configuration
 * @param modifier Compose modifier for the button
 * @param buttonType Button type variant
 * @param enabled Whether the button is enabled
 * @param loading Whether to show loading indicator
 * @param startIcon Optional icon at the start
 * @param endIcon Optional icon at the end
 * @param iconTint Optional icon tint color
 * @param text Button text
 */
@Composable
internal fun KasperskyButton(
    onClick: () -> Unit,
    style: ButtonStyle,
    modifier: Modifier = Modifier,
    buttonType: ButtonType,
    enabled: Boolean = true,
    loading: Boolean = false,
    startIcon: ImageVector? = null,
    endIcon: ImageVector? = null,
    iconTint: Color? = null,
    text: String,
) {
    // Only an exact Color.Transparent background selects the outlined button. Any other
    // background, even a partly transparent one, gets the filled Button.
    if (style.background == Color.Transparent) {
        // Style is not handed to OutlinedButton or Button, so their container keeps the Material
        // defaults. Style only reaches ButtonContent.
        OutlinedButton(
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
        ) {
            // Both branches pass identical arguments, so the content is the same whichever
            // container is chosen.
            ButtonContent(
                loading = loading,
                enabled = enabled,
                style = style,
                startIcon = startIcon,
                buttonType = buttonType,
                iconTint = iconTint,
                endIcon = endIcon,
                text = text
            )
        }
    } else {
        // Enabled is passed unchanged, so loading alone does not disable clicks.
        Button(
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
        ) {
            ButtonContent(
                loading = loading,
                enabled = enabled,
                style = style,
                startIcon = startIcon,
                buttonType = buttonType,
                iconTint = iconTint,
                endIcon = endIcon,
                text = text
            )
        }
    }
}
