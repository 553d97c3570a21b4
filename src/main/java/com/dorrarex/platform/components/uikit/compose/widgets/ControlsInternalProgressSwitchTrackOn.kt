/*
 * Provides AnimatedVisibilityContent that fills its box with a Canvas drawing the on-state track.
 * The line uses the same geometry as the off track: horizontal, at the vertical center, from
 * SwitchInset to SwitchSize minus SwitchInset, with ProgressStrokeWidth and round caps. Only the
 * color differs, taken from trackOnColor.
 */
package com.dorrarex.platform.components.uikit.compose.widgets

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope

import unnamed.AnimatedVisibilityContent

@Suppress("FunctionNaming")
internal class ControlsInternalProgressSwitchTrackOn(
    private val boxScope: BoxScope,
    private val modifier: Modifier,
    private val trackOnColor: State<Color>
) : AnimatedVisibilityContent {
    @Composable
    override operator fun invoke(animatedScope: AnimatedVisibilityScope) {
        // The stored BoxScope supplies the align modifier, so the canvas is placed inside the box
        // it was captured from.
        with(receiver = boxScope) {
            // Centering and filling make the canvas match the box, so center.y is the box's
            // vertical middle and the inset x positions are measured from its left edge.
            val fillModifier = modifier.align(Alignment.Center).fillMaxSize()
            Canvas(
                modifier = fillModifier,
                // The draw block is kept across recompositions while the color state stays the same.
                onDraw = remember<DrawScope.() -> Unit>(trackOnColor) {
                    {
                        // trackOnColor.value is read inside the draw lambda, so a new color value
                        // triggers a redraw without building a new remembered lambda.
                        drawLine(
                            color = trackOnColor.value,
                            start = Offset(x = SwitchInset.toPx(), y = center.y),
                            end = Offset(x = (SwitchSize - SwitchInset).toPx(), y = center.y),
                            strokeWidth = ProgressStrokeWidth.toPx(),
                            cap = StrokeCap.Round
                        )
                    }
                }
            )
        }
    }
}
