/*
 * Draws an end icon from a painter, tinted with the given color, when its invoke operator runs in
 * a composition.
 */
package com.dorrarex.platform.components.uikit.compose.widgets

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

private class EndIconContent(
    private val endIcon: Painter,
    private val iconColor: Color,
) {

    @Composable
    operator fun invoke() {
        // A null contentDescription keeps the icon out of accessibility services.
        Icon(
            painter = endIcon,
            contentDescription = null,
            tint = iconColor,
        )
    }
}
