/*
 * Captures the title, modifier, description, background colour and card click handler, and passes
 * them by position into ContentWithText when invoked.
 */
package com.dorrarex.platform.components.uikit.compose.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Title and description are both String and are passed by position, with modifier between them.
 * Reordering the call would still compile but would swap the displayed texts.
 */
internal class ContentWithTextLambda1(
    private val title: String,
    private val modifier: Modifier,
    private val description: String,
    private val backgroundColor: Color,
    private val onCardClick: () -> Unit
) {
    /** Recomposes [ContentWithText] with the arguments it was called with. */
    @Composable
    operator fun invoke() = ContentWithText(title, modifier, description, backgroundColor, onCardClick)
}
