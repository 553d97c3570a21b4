/*
 * Returns true only when some field in found has an autofill id equal to the candidate node's id;
 * an empty set gives false.
 */
package com.dorrarex.passwordmanager.autofill.impl.internal.domain.heuristics

import com.dorrarex.passwordmanager.autofill.impl.internal.domain.heuristics.fields.CandidateField
import unnamed.DetectedInputField

internal class ResolveCandidatesPredicate4(
    private val found: Set<DetectedInputField>
) : (CandidateField) -> Boolean {
    override fun invoke(candidate: CandidateField): Boolean {
        return found.any { it.field.autofillId() == candidate.field.autofillId() }
    }
}
