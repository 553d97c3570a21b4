package com.dorrarex.passwordmanager.autofill.impl.internal.domain.heuristics.detectors

import com.dorrarex.passwordmanager.autofill.impl.internal.domain.heuristics.fields.CandidateField

/** Reading order of candidates: top to bottom on the screen. */
internal object SortedCandidateFieldsSelector : (CandidateField) -> Int {
    override fun invoke(field: CandidateField) = field.node.absoluteTop
}
