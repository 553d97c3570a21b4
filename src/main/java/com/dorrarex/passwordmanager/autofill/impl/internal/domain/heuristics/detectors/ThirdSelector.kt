/*
 * Sort key taking a hint triple's third value, HintPositionTriple's distance to the candidate.
 */
package com.dorrarex.passwordmanager.autofill.impl.internal.domain.heuristics.detectors

import unnamed.HintField

internal object ThirdSelector : (Triple<HintField, Int, Int>) -> Comparable<Int> {
    override fun invoke(triple: Triple<HintField, Int, Int>) = triple.third
}
