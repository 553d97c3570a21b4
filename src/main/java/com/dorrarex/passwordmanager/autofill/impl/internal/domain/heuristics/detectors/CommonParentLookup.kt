package com.dorrarex.passwordmanager.autofill.impl.internal.domain.heuristics.detectors

import kotlin.jvm.internal.Ref
import com.dorrarex.passwordmanager.autofill.impl.internal.domain.heuristics.fields.CandidateField
import com.dorrarex.passwordmanager.autofill.impl.internal.domain.heuristics.fields.forEachDescendant
import unnamed.DetectedInputField
import unnamed.HintField
import unnamed.InputFieldFactory
import unnamed.ViewNode

/**
 * Returns a field detected by lookups.
 *
 * The rule is applied to each candidate field with common parent node [lcaNode].
 */
internal class CommonParentLookup(
    private val fieldDetector: InputFieldDetector,
    private val hintFields: Set<HintField>,
    private val lcaNode: ViewNode
) : (CandidateField) -> DetectedInputField? {
    override fun invoke(candidate: CandidateField): DetectedInputField? {
        val inputField = Ref.ObjectRef<DetectedInputField?>()
        // The ancestor walk stops at the node whose fieldId equals lcaNode's, so the search stays
        // below the common parent.
        inputField.element = fieldDetector.detectViaAncestors(
            candidate.node,
            stopPredicate = ParentIdMatches(lcaNode)
        )

        // Without hint fields the fallbacks below cannot match, so the ancestor result, possibly
        // null, is returned as is.
        if (inputField.element != null || hintFields.isEmpty())
            return inputField.element

        // Only direct children are checked here. The first child whose fieldId names a hint that
        // the candidate matches wins.
        val hintField = candidate.node.children().firstNotNullOfOrNull {
            hintFields.find { hintField ->
                hintField.node.fieldId == it.fieldId
            }?.takeIf { hintField -> candidate.matches(hintField) }
        }

        inputField.element = hintField?.let { InputFieldFactory.create(it.kind, candidate) }

        // return if hint field matches sub-tree -> is in sub-tree
        if (inputField.element != null)
            return inputField.element

        // try to find more common parent and search leaves for requested hint fields
        candidate.findAncestor(predicate = HasMultipleChildren)?.let {
            // This is the nearest ancestor with more than one child. Each matching leaf overwrites
            // inputField, so the last one visited is returned.
            it.forEachDescendant(
                LeafHintCollector(
                    candidate,
                    hintFields,
                    inputField
                )
            )
        }

        return inputField.element
    }
}
