/*
 * Holds the inputs for a checkbox card in a private class whose invoke operator, called inside a
 * composition, forwards them unchanged to ContentWithCheckBox.
 */
package com.dorrarex.platform.components.uikit.compose.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.state.ToggleableState

private class CheckBoxCardContent(
    private val title: String,
    private val description: String,
    private val state: ToggleableState,
    private val onClick: (Boolean) -> Unit,
    private val modifier: Modifier,
    private val backgroundColor: Color,
    private val enabled: Boolean,
    private val onCardClick: () -> Unit,
) {

    @Composable
    operator fun invoke() {
        // Arguments are positional, so title and description, both String, must stay in this
        // order, because swapping them still compiles.
        ContentWithCheckBox(
            title,
            description,
            state,
            onClick,
            modifier,
            backgroundColor,
            enabled,
            onCardClick
        )
    }
}
