/*
 * Orders two values in a way picked by kind. Kinds 0 and 2 and all other values hand arg and the
 * pair to outside comparison helpers, while kind 1 compares by an array of selector functions
 * taken in order.
 */
package unnamed

import androidx.compose.foundation.text.selection.SelectionRegistrarImpl
import androidx.compose.ui.semantics.SemanticsSortKt
import androidx.credentials.webauthn.Cbor
import kotlin.jvm.internal.Ref

class ChainedComparator(
    @JvmField val arg: Any?,
    @JvmField val kind: Int,
) : Comparator<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        0 -> Cbor.`難經本義`(arg as Ref.ObjectRef<*>, a as ByteArray, b as ByteArray)
        1 -> {
            // The first selector that tells the two values apart decides the order.
            var result = 0
            arg as Array<Function1<Any?, Any?>>
            for (function in arg) {
                // If the selectors are [f, g] and f gives equal values for a and b, the result is
                // 0, so g decides. If every selector ties, or the array is empty, the result stays
                // 0.
                result = NullableComparisons.compareValues(function(a) as Comparable<*>?, function(b) as Comparable<*>?)
                if (result != 0) break
            }
            result
        }
        2 -> SelectionRegistrarImpl.`יִ`(arg as SelectionComparator, a, b)
        else -> SemanticsSortKt.`難經本義`(arg as Function2<*, *, *>, a, b)
    }
}
