package com.dorrarex.passwordmanager.autofill.impl.internal.domain.heuristics.detectors

import kotlin.jvm.internal.Ref
import android.view.View
import unnamed.AutofillHintResolver
import unnamed.DetectedInputField
import unnamed.FieldHintResolver2
import unnamed.ViewNode

/**
 * Finds the type of an input field: from its own hints, HTML attributes and input type
 * ([typeResolver]), or from the hints (labels, ids) that its ancestors hold.
 */
internal class InputFieldDetector(val hintFinder: FieldHintResolver2, val typeResolver: AutofillHintResolver) {

    /** Only a text input can be a login or password field. */
    fun isCandidate(node: ViewNode): Boolean = node.autofillType() == View.AUTOFILL_TYPE_TEXT

    /** The field's type from the labels of its nearest [maxLookups] ancestors. */
    fun detect(node: ViewNode, maxLookups: Int): DetectedInputField? = detectViaAncestors(node, null, maxLookups)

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
