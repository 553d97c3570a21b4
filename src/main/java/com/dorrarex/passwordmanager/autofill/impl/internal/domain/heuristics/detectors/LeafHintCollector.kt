package com.dorrarex.passwordmanager.autofill.impl.internal.domain.heuristics.detectors

import kotlin.jvm.internal.Ref
import com.dorrarex.passwordmanager.autofill.impl.internal.domain.heuristics.fields.CandidateField
import unnamed.DetectedInputField
import unnamed.HintField
import unnamed.InputFieldFactory
import unnamed.ViewNode

/**
 * Stores in [inputField] a field created from a leaf hint that matches the candidate field.
 * Leaves that are direct children of the candidate node are skipped.
 *
 * The rule is applied for each element in the sub-tree.
 */
internal class LeafHintCollector(
    private val candidate: CandidateField,
    private val hintFields: Set<HintField>,
    private val inputField: Ref.ObjectRef<DetectedInputField?>
) : (ViewNode) -> Unit {
    override fun invoke(child: ViewNode) {
        // Inner nodes are not leaves, and CommonParentLookup has already checked direct children,
        // so both are skipped.
        if (child.childCount > 0 || candidate.node.children().contains(child))
            return

        hintFields.find { it.node.fieldId == child.fieldId }?.let {
            if (candidate.matches(it)) {
                // Later matching leaves overwrite earlier ones, so the last match visited wins.
                inputField.element = InputFieldFactory.create(it.kind, candidate)
            }
        }
    }
}
