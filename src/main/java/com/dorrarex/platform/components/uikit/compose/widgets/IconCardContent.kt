/*
 * Bundles the inputs of an icon card and, when invoked inside a composition, hands them unchanged
 * to ContentWithIcon.
 */
package com.dorrarex.platform.components.uikit.compose.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

private class IconCardContent(
    private val title: String,
    private val icon: Painter,
    private val modifier: Modifier,
    private val description: String,
    private val iconColor: Color,
    private val backgroundColor: Color,
    private val onCardClick: () -> Unit,
) {

    @Composable
    operator fun invoke() {
        // Arguments are positional, and title and description are both String, so reordering them
        // would compile yet swap the texts.
        ContentWithIcon(
            title,
            icon,
            modifier,
            description,
            iconColor,
            backgroundColor,
            onCardClick
        )
    }
}
