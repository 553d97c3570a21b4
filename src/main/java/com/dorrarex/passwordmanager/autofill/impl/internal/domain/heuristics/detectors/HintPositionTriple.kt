package com.dorrarex.passwordmanager.autofill.impl.internal.domain.heuristics.detectors

import com.dorrarex.passwordmanager.autofill.impl.internal.domain.heuristics.fields.CandidateField
import unnamed.HintField

/**
 * Returns a Triple of [hint] and two positional metrics of it relative to the candidate [field].
 */
internal class HintPositionTriple(private val field: CandidateField) : (HintField) -> Triple<HintField, Int, Int> {
    /**
     * indexOf and distanceTo are computed once per hint, so later sorting on them reuses the
     * stored values.
     */
    override fun invoke(hint: HintField) = Triple(hint, field.indexOf(hint), field.distanceTo(hint))
}
