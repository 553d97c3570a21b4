/*
 * A function object that passes its argument and the shared Ref.BooleanRef to one of two helpers
 * chosen by kind. With 0 the argument is cast to TraversableNode, and with any other value to
 * SelectableInfo; an argument of the wrong type throws ClassCastException.
 */
package unnamed

import androidx.compose.foundation.text.selection.SelectableInfo
import androidx.compose.ui.node.TraversableNode
import kotlin.jvm.internal.Ref

class ClickOrSelectionPredicate(
    private val isClickable: Ref.BooleanRef,
    private val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(target: Any?): Any? {
        return when (this.kind) {
            0 -> androidx.compose.foundation.難經本義(isClickable, target as TraversableNode)

            else -> androidx.compose.foundation.text.selection.難經本義(isClickable, target as SelectableInfo)
        }
    }
}
