/*
 * Captures the box scope, internal switch state, modifier, enabled flag and colors, and when
 * invoked renders ProgressSwitchInternal with each stored value passed straight through.
 */
package com.dorrarex.platform.components.uikit.compose.widgets

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import unnamed.SwitchColors

@Suppress("FunctionNaming")
internal class ControlsInternalProgressSwitchContent(
    private val boxScope: BoxScope,
    private val switchStateInternal: SwitchStateInternal,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val switchColors: SwitchColors
) {
    @Composable
    operator fun invoke() {
        // The stored BoxScope becomes the receiver, so ProgressSwitchInternal runs in the box it
        // was captured from even though invoke itself takes no scope.
        with(receiver = boxScope) {
            ProgressSwitchInternal(
                switchStateInternal = switchStateInternal,
                modifier = modifier,
                enabled = enabled,
                switchColors = switchColors
            )
        }
    }
}
