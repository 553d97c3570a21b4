/*
 * Maps a HintFieldNode against the owner field. Mode 0 returns the owner's resolveHint result; any
 * other mode returns a Triple of the node, its distance and its area comparison.
 */
package unnamed

import kotlin.Triple

class HintMapper(
    private val owner: AutofillField,
    private val mode: Int
) : (HintFieldNode) -> Any {
    override fun invoke(other: HintFieldNode): Any = when (mode) {
         0 -> owner.resolveHint(other)
         else -> Triple(other, owner.distanceTo(other), owner.compareArea(other))
    }
}
