/*
 * Turns the animated thumb position, held in a Dp state, into a pixel IntOffset on the x axis with
 * y fixed at 0, reading the state each time invoke runs.
 */
package com.dorrarex.platform.components.uikit.compose.widgets

import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset

@Suppress("FunctionNaming")
internal class ControlsInternalProgressSwitchThumbOffset(
    private val thumbAnimation: State<Dp>
) {
    operator fun invoke(density: Density): IntOffset {
        val offset = with(receiver = density) {
            // roundToPx gives whole pixels. For example, 20.dp at density 2 gives x = 40.
            thumbAnimation.value.roundToPx()
        }

        return IntOffset(
            x = offset,
            y = 0
        )
    }
}
