/*
 * Implements the function type directly, so an instance can be passed wherever a
 * (PointerInputChange, Offset) -> Any? callback is expected.
 */
package unnamed

import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.jvm.internal.Ref

/**
 * Drag callback for a selection handle; forwards each drag event to the selection state.
 */
class SelectionDragLambda(
    private val handle: Handle,
    private val state: TextFieldSelectionState,
    private val lastStartLineRef: Ref.LongRef,
    private val lastEndRef: Ref.LongRef,
    private val isStart: Boolean
) : (PointerInputChange, Offset) -> Any? {

    /**
     * Each call passes the same LongRef boxes, so values stored in them during one event are seen
     * by the next; ᔈ's result is returned as is.
     */
    override fun invoke(change: PointerInputChange, dragAmount: Offset): Any? {
        return TextFieldSelectionState.ᔈ(
            lastStartLineRef,
            state,
            handle,
            lastEndRef,
            isStart,
            change,
            dragAmount
        )
    }
}
