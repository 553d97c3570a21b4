package com.dorrarex.passwordmanager.autofill.impl.internal.domain.heuristics.detectors

import kotlin.jvm.internal.Ref
import unnamed.DetectedInputField
import unnamed.FieldHintResolver2
import unnamed.ViewNode

/** Finds the type of an input field from the hints (labels, ids) that its ancestors hold. */
internal class InputFieldDetector(val hintFinder: FieldHintResolver2) {

    /**
     * Walks up from [node] until [stopPredicate] holds or [maxLookups] ancestors were looked at;
     * the first ancestor with a hint gives the field its type. Null when none has one.
     */
    fun detectViaAncestors(
        node: ViewNode,
        stopPredicate: ((ViewNode) -> Boolean)? = null,
        maxLookups: Int = Int.MAX_VALUE
    ): DetectedInputField? {
        val result = Ref.ObjectRef<DetectedInputField?>()
        val lookup = AncestorLookup(stopPredicate, Ref.IntRef(), maxLookups, this, result, node)
        generateSequence(node.parent) { it.parent }.firstOrNull(lookup)
        return result.element
    }
}
