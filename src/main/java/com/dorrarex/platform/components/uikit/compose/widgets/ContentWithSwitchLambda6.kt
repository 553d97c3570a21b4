/*
 * Stores the arguments of a ContentWithSwitch call that has a title but no description, and hands
 * them back to ContentWithSwitch by position whenever it is invoked.
 */
package com.dorrarex.platform.components.uikit.compose.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * This holds seven values, where ContentWithSwitchLambda4 holds eight. The call passes isOn right
 * after title, so it depends on a ContentWithSwitch parameter list with no description in that
 * position.
 */
internal class ContentWithSwitchLambda6(
    private val title: String,
    private val isOn: Boolean,
    private val onSwitchToggled: (Boolean) -> Unit,
    private val modifier: Modifier,
    private val backgroundColor: Color,
    private val enabled: Boolean,
    private val onCardClick: () -> Unit
) {
    /** Recomposes [ContentWithSwitch] with the arguments it was called with. */
    @Composable
    operator fun invoke() = ContentWithSwitch(title, isOn, onSwitchToggled, modifier, backgroundColor, enabled, onCardClick)
}
