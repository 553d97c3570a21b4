package com.dorrarex.platform.components.uikit.compose.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Secondary regular default-size button.
 *
 * @param text Button text
 * @param onClick Click callback
 * @param modifier Compose modifier
 * @param enabled Whether the button is enabled
 * @param loading Whether to show loading indicator
 * @param startIcon Optional icon at the start
 * @param endIcon Optional icon at the end
 * @param iconTint Optional icon tint color
 */
@Composable
internal fun KasperskyButtonCommonSecondaryRegularDefault(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    startIcon: ImageVector? = null,
    endIcon: ImageVector? = null,
    iconTint: Color? = null
) = SecondaryRegularDefault(
    modifier = modifier,
    iconTint = iconTint,
    startIcon = startIcon,
    endIcon = endIcon,
    text = text,
    onClick = onClick,
    enabled = enabled,
    loading = loading
)
