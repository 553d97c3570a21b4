/*
 * Holds one registered clause of a select together with its parameters and block. It also keeps
 * the result and slot index that dispose needs to release whatever the clause registered.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.SuspendLambda

class SelectNode constructor(
    val select: kotlinx.coroutines.selects.ufb1d,
    val param: Any?,
    val clause1: cp1,
    val clause2: cp1,
    block: ClauseBlock,
    val lambda: SuspendLambda,
    val clause3: cp1
) {
    val block: Any = block

    @JvmField var result: Any? = null
    @JvmField var index = -1 // slot index passed to the segment on dispose

    /**
     * A Segment2 result is notified of cancellation for the stored slot index. An ow0 result is
     * disposed directly. A null or any other result is left alone.
     */
    fun dispose() {
        val curResult = result
        when {
            curResult is Segment2<*> -> curResult.onCancellation(index, select.ᐟ)
            else -> (curResult as? ow0)?.dispose() // otherwise just dispose
        }
    }
}
