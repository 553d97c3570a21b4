/*
 * Wraps one of three unrelated callbacks in a single function object, chosen by which constructor
 * ran. Each constructor fills the six untyped fields in a different order, and invoke casts them
 * back by the same mapping. Mode 0 checks an AutofillViewNode for a hint and may record a
 * SecureText in a shared ObjectRef. Modes 1 and 2 pass the stored values and the argument to
 * static functions of LazyGridState$prefetchScope$1 and
 * WideNavigationRailKt$WideNavigationRailLayout$1$2, and return what those functions return.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.grid.LazyGridMeasureResult
import androidx.compose.foundation.lazy.grid.`LazyGridState$prefetchScope$1`
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.material3.`WideNavigationRailKt$WideNavigationRailLayout$1$2`
import androidx.compose.runtime.State
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import kotlin.jvm.internal.Ref

class LazyLayoutLambda : (Any?) -> Any? {

    // 0: hint search over autofill nodes, 1: grid prefetch, 2: navigation rail placement
    private val mode: Int
    /**
     * In mode 0 this is the node limit; in modes 1 and 2 it is only forwarded.
     */
    private val minCharacterThreshold: Int
    private val lambda: Any?
    private val lastAutofillNode: Any?
    private val count: Any?
    private val hintConverter: Any?
    private val node: Any?

    constructor(
        value: Int,
        scope: MeasureScope,
        ref: Ref.ObjectRef<*>,
        list: ArrayList<*>,
        vertical: Arrangement.Vertical,
        state: State<*>
    ) {
        mode = 2
        minCharacterThreshold = value
        lambda = scope
        lastAutofillNode = ref
        count = list
        hintConverter = vertical
        node = state
    }

    constructor(
        list: ArrayList<*>,
        ref: Ref.IntRef,
        otherList: List<*>,
        function: Function1<*, *>,
        value: Int,
        result: LazyGridMeasureResult
    ) {
        mode = 1
        hintConverter = list
        count = ref
        lastAutofillNode = otherList
        lambda = function
        minCharacterThreshold = value
        node = result
    }

    constructor(
        function: ((AutofillViewNode) -> Boolean)?,
        ref: Ref.IntRef,
        value: Int,
        resolver: FieldHintResolver,
        resultRef: Ref.ObjectRef<*>,
        viewNode: AutofillViewNode
    ) {
        mode = 0
        lambda = function
        count = ref
        minCharacterThreshold = value
        hintConverter = resolver
        lastAutofillNode = resultRef
        node = viewNode
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        return when (mode) {
            0 -> {
                val filter = lambda as ((AutofillViewNode) -> Boolean)?
                val counter = count as Ref.IntRef
                val resolver = hintConverter as FieldHintResolver
                val resultRef = lastAutofillNode as Ref.ObjectRef<Any?>
                val parent = o as AutofillViewNode
                var found = true
                // A node the filter accepts is skipped outright: the counter does not advance and
                // true is returned.
                if (filter == null || !filter.invoke(parent)) {
                    // Post-increment, so the limit check sees the count from before this node; the
                    // first node examined compares 0.
                    val index = counter.element++
                    // Only a limited number of nodes is inspected
                    if (index < minCharacterThreshold.coerceAtLeast(1)) {
                        val extracted = resolver.hintExtractor.extractHint(parent, false)
                        if (extracted != null) {
                            // The SecureText carries the extracted hint but the constructor's
                            // node, not the parent being examined; a later hit overwrites this
                            // one.
                            resultRef.element = SecureText(extracted.hint, node as AutofillViewNode)
                        } else {
                            found = false
                        }
                    }
                }
                // False only when a node inside the limit yielded no hint.
                found
            }
            1 -> {
                val scope = o as LazyLayoutPrefetchState.PrefetchResultScope
                `LazyGridState$prefetchScope$1`.難經本義(
                    hintConverter as List<*>,
                    count as Ref.IntRef,
                    lastAutofillNode as List<*>,
                    lambda as Function1<*, *>,
                    minCharacterThreshold,
                    node as LazyGridMeasureResult,
                    scope
                )
            }
            else -> {
                val placementScope = o as Placeable.PlacementScope
                `WideNavigationRailKt$WideNavigationRailLayout$1$2`.難經本義(
                    minCharacterThreshold,
                    lambda as MeasureScope,
                    lastAutofillNode as Ref.ObjectRef<*>,
                    count as List<*>,
                    hintConverter as Arrangement.Vertical,
                    node as State<*>,
                    placementScope
                )
            }
        }
    }
}
