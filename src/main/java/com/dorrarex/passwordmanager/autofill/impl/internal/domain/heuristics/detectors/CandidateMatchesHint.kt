/*
 * Adapts the candidate field's matching check into a predicate over hint fields, so it can be
 * passed to filters and searches.
 */
package com.dorrarex.passwordmanager.autofill.impl.internal.domain.heuristics.detectors

import com.dorrarex.passwordmanager.autofill.impl.internal.domain.heuristics.fields.CandidateField
import unnamed.HintField

/**
 * Returns whether provided [hint] matches the candidate field.
 */
internal class CandidateMatchesHint(private val field: CandidateField) : (HintField) -> Boolean {
    override fun invoke(hint: HintField): Boolean = field.matches(hint)
}
