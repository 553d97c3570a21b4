/*
 * Turns candidate fields into detected input fields, ordering them with
 * SortedCandidateFieldsSelector and labelling each by its position.
 */
package com.dorrarex.passwordmanager.autofill.impl.internal.domain.heuristics.detectors

import com.dorrarex.passwordmanager.autofill.impl.internal.domain.heuristics.fields.CandidateField
import unnamed.DetectedInputField
import unnamed.fromField

/**
 * Caps the result at three fields; an empty collection yields an empty list, and a single
 * candidate yields only a username field.
 */
private class InputFieldsFromCandidates(private val candidates: Collection<CandidateField>) :
    () -> List<DetectedInputField> {

    // The first candidate becomes the username field, the following ones password fields.
    override fun invoke() =
        candidates
            .sortedBy(SortedCandidateFieldsSelector)
            .take(3)
            .mapIndexed { index, candidateField ->
                (if (index == 0) "username" else "password")
                    .fromField(candidateField)
            }
}
