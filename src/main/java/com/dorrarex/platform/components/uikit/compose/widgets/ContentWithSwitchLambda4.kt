/*
 * Stores every argument of a ContentWithSwitch call, including both title and description, and
 * hands them back to ContentWithSwitch in the same positional order whenever it is invoked.
 */
package com.dorrarex.platform.components.uikit.compose.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * invoke passes these values by position, so their order in that call must match
 * ContentWithSwitch's parameters. Title and description are both String, so swapping them would
 * still compile but would show the wrong text.
 */
internal class ContentWithSwitchLambda4(
    private val title: String,
    private val description: String,
    private val isOn: Boolean,
    private val onSwitchToggled: (Boolean) -> Unit,
    private val modifier: Modifier,
    private val backgroundColor: Color,
    private val enabled: Boolean,
    private val onCardClick: () -> Unit
) {
    /** Recomposes [ContentWithSwitch] with the arguments it was called with. */
    @Composable
    operator fun invoke() = ContentWithSwitch(title, description, isOn, onSwitchToggled, modifier, backgroundColor, enabled, onCardClick)
}
