/*
 * Draws the off-state track as one horizontal, round-capped line through the vertical center of
 * the draw area, from SwitchInset to SwitchSize minus SwitchInset, in the current trackOffColor.
 */
package com.dorrarex.platform.components.uikit.compose.widgets

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope

@Suppress("FunctionNaming")
internal class ControlsInternalProgressSwitchTrackOffDraw(
    private val trackOffColor: State<Color>
) {
    /**
     * As a DrawScope extension, this must be called with a DrawScope receiver, and the color is
     * read at draw time.
     */
    fun DrawScope.invoke() {
        drawLine(
            color = trackOffColor.value,
            start = Offset(x = SwitchInset.toPx(), y = center.y),
            end = Offset(x = (SwitchSize - SwitchInset).toPx(), center.y),
            strokeWidth = ProgressStrokeWidth.toPx(),
            cap = StrokeCap.Round
        )
    }
}
