/*
 * Wraps a call to one of four static helpers on TextFieldSelectionState, chosen by actionIndex;
 * each helper gets the two LongRef holders and the state. The secondary constructor takes the refs
 * before the state and reorders them for the primary one.
 */
package unnamed

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import kotlin.jvm.internal.Ref

class SelectionStateAction(
    val startRef: Ref.LongRef,
    val state: TextFieldSelectionState,
    val endRef: Ref.LongRef,
    val actionIndex: Int,
) : () -> Any? {
    constructor(
        startRef: Ref.LongRef,
        endRef: Ref.LongRef,
        state: TextFieldSelectionState,
        actionIndex: Int,
    ) : this(startRef, state, endRef, actionIndex)

    /**
     * Index 3, and any value outside 0 to 2, calls the last helper.
     */
    override fun invoke(): Any? = when (actionIndex) {
        0 -> TextFieldSelectionState.`ᐪ`(startRef, state, endRef)
        1 -> TextFieldSelectionState.`ᐡ`(startRef, state, endRef)
        2 -> TextFieldSelectionState.`ᔇ`(startRef, state, endRef)
        else -> TextFieldSelectionState.`ᗮ`(startRef, state, endRef)
    }
}
