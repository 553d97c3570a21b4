/*
 * Tests whether any detected field in found has the same autofill id as the candidate's node; it
 * returns false when found is empty.
 */
package com.dorrarex.passwordmanager.autofill.impl.internal.domain.heuristics

import com.dorrarex.passwordmanager.autofill.impl.internal.domain.heuristics.fields.CandidateField
import unnamed.DetectedInputField

internal class ResolveCandidatesPredicate2(
    private val found: Set<DetectedInputField>
) : (CandidateField) -> Boolean {
    override fun invoke(candidate: CandidateField): Boolean {
        return found.any { it.field.autofillId() == candidate.field.autofillId() }
    }
}
