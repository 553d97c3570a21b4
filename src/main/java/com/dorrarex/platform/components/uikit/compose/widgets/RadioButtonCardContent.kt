/*
 * Keeps a radio-button card's inputs and, when invoked inside a composition, forwards them
 * unchanged to ContentWithRadioButton.
 */
package com.dorrarex.platform.components.uikit.compose.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

private class RadioButtonCardContent(
    private val title: String,
    private val description: String,
    private val isSelected: Boolean,
    private val onSelect: (Boolean) -> Unit,
    private val modifier: Modifier,
    private val backgroundColor: Color,
    private val enabled: Boolean,
    private val onCardClick: () -> Unit,
) {

    @Composable
    operator fun invoke() {
        // Arguments are positional, and title and description are both String, so their order here
        // must match ContentWithRadioButton's parameters or the texts swap silently.
        ContentWithRadioButton(
            title,
            description,
            isSelected,
            onSelect,
            modifier,
            backgroundColor,
            enabled,
            onCardClick,
        )
    }
}
