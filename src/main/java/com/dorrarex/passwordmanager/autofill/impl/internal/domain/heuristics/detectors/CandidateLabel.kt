/*
 * Wraps reading a candidate field's node label as a function object that can be passed as a
 * selector.
 */
package com.dorrarex.passwordmanager.autofill.impl.internal.domain.heuristics.detectors

import com.dorrarex.passwordmanager.autofill.impl.internal.domain.heuristics.fields.CandidateField

internal object CandidateLabel : (CandidateField) -> CharSequence {
    override fun invoke(field: CandidateField) = field.node.label()
}
