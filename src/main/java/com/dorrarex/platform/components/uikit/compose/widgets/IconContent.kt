/*
 * Renders an icon from a painter, tinted with iconColor, with no content description, so
 * accessibility services treat it as decorative.
 */
package com.dorrarex.platform.components.uikit.compose.widgets

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

private class IconContent(
    private val icon: Painter,
    private val iconColor: Color
) {

    @Composable
    operator fun invoke() {
        Icon(
            painter = icon,
            contentDescription = null,
            tint = iconColor
        )
    }
}
