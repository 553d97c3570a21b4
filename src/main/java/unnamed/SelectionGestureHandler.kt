/*
 * Adapts pointer-change handling to a function value. Mode 0 passes the stored
 * MouseSelectionObserver, SelectionAdjustment and BooleanRef, with the change, to one static
 * function of SelectionGesturesKt, and any other mode passes them to another. It returns that
 * function's result. The BooleanRef is shared by reference, so any update to it persists across
 * calls.
 */
package unnamed

import androidx.compose.foundation.text.selection.MouseSelectionObserver
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.foundation.text.selection.SelectionGesturesKt
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.jvm.internal.Ref

internal class SelectionGestureHandler(
    observer: MouseSelectionObserver,
    adjustment: SelectionAdjustment,
    startedFromMouse: Ref.BooleanRef,
    mode: Int
) : (PointerInputChange) -> Any? {

    private val mode = mode
    private val observer = observer
    private val adjustment = adjustment
    private val startedFromMouse = startedFromMouse

    override fun invoke(pointerInputChange: PointerInputChange): Any? =
        when (mode) {
            0 -> SelectionGesturesKt.`ᐪ`(observer, adjustment, startedFromMouse, pointerInputChange)
            else -> SelectionGesturesKt.`יִ`(observer, adjustment, startedFromMouse, pointerInputChange)
        }
}
