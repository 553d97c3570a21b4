/*
 * Collects the inputs for a card with a start image and an end icon and, when invoked within a
 * composition, forwards them unchanged to ContentWithStartImageAndEndIcon.
 */
package com.dorrarex.platform.components.uikit.compose.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter

private class StartImageAndEndIconCardContent(
    private val title: String,
    private val startImage: Painter,
    private val endIcon: Painter,
    private val modifier: Modifier,
    private val description: String,
    private val startImageColorFilter: ColorFilter?,
    private val iconColor: Color,
    private val backgroundColor: Color,
    private val onCardClick: () -> Unit,
) {

    @Composable
    operator fun invoke() {
        // Arguments are positional: startImage and endIcon are both Painter, and title and
        // description are both String, so swapping either pair still compiles, and a null
        // startImageColorFilter is passed through as is.
        ContentWithStartImageAndEndIcon(
            title,
            startImage,
            endIcon,
            modifier,
            description,
            startImageColorFilter,
            iconColor,
            backgroundColor,
            onCardClick
        )
    }
}
