/*
 * One function object that switches on kind to act as one of several Compose callbacks, each
 * reading the shared State and casting the argument to the type that branch expects. Kinds 0 and 2
 * draw the same rounded horizontal line in the state's colour. Kind 1 turns a Dp state into a
 * horizontal pixel offset. Kind 6 resumes or pauses continuous QR scanning to match the scan
 * state. The remaining kinds pass the state and argument on to library functions. A mismatched
 * kind and argument fails at the cast with a ClassCastException.
 */
package unnamed

import androidx.compose.foundation.gestures.Draggable2DKt
import androidx.compose.foundation.gestures.DraggableKt
import androidx.compose.foundation.gestures.Scrollable2DStateKt
import androidx.compose.foundation.gestures.ScrollableStateKt
import androidx.compose.material.SwitchKt
import androidx.compose.material3.DefaultSingleRowTopAppBarOverride
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset

import com.huawei.hms.hmsscankit.RemoteView
import com.dorrarex.platform.components.myk.auth.main.qrcode.ui.QrCodeStore.ScanState
import com.dorrarex.platform.components.uikit.compose.widgets.LineContainerWidth
import com.dorrarex.platform.components.uikit.compose.widgets.LineInset
import com.dorrarex.platform.components.uikit.compose.widgets.LineThickness

class ComposeCallback(
    private val state: State<*>,
    private val kind: Int
) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                // Horizontal line across the vertical center, inset on both sides
                with(p1 as DrawScope) {
                    // The line runs from LineInset to LineContainerWidth minus LineInset,
                    // converted to pixels with the scope's density, at half the drawing area's
                    // height.
                    drawLine(
                        color = state.value as Color,
                        start = Offset(LineInset.toPx(), center.y),
                        end = Offset((LineContainerWidth - LineInset).toPx(), center.y),
                        strokeWidth = LineThickness.toPx(),
                        cap = StrokeCap.Round
                    )
                }
                // Branches that only draw return Unit, because the function type needs a non-null
                // Any result.
                return Unit
            }
            1 -> {
                // At density 2, a 12.dp state rounds to IntOffset(24, 0). The vertical offset is
                // always zero.
                return with(p1 as Density) { IntOffset((state.value as Dp).roundToPx(), 0) }
            }
            2 -> {
                with(p1 as DrawScope) {
                    // Identical to the kind 0 drawing, including colour source, inset and stroke
                    // cap.
                    drawLine(
                        color = state.value as Color,
                        start = Offset(LineInset.toPx(), center.y),
                        end = Offset((LineContainerWidth - LineInset).toPx(), center.y),
                        strokeWidth = LineThickness.toPx(),
                        cap = StrokeCap.Round
                    )
                }
                return Unit
            }
            3 -> {
                // Kinds 3, 4, 5, 7 and 8 hand the state and the cast argument to library functions
                // and return whatever those return.
                return DefaultSingleRowTopAppBarOverride.ᐡ(state, p1 as DrawScope)
            }
            4 -> {
                return Draggable2DKt.`יִ`(state, p1 as Offset)
            }
            5 -> {
                return DraggableKt.難經本義(state, p1 as Float)
            }
            6 -> {
                val view = p1 as RemoteView
                // Idle leaves the scanner untouched, neither resumed nor paused.
                when ((state.value as QrCodeState).scanState) {
                    ScanState.Scanning -> view.resumeContinuouslyScan()
                    ScanState.Stopped -> view.pauseContinuouslyScan()
                    ScanState.Idle -> Unit
                }
                return Unit
            }
            7 -> {
                return Scrollable2DStateKt.難經本義(state, p1 as Offset)
            }
            8 -> {
                return ScrollableStateKt.難經本義(state, p1 as Float)
            }
            else -> {
                // Every kind not matched above, including negative values, lands here and treats
                // the argument as a DrawScope.
                return SwitchKt.ᒽ(state, p1 as DrawScope)
            }
        }
    }
}
