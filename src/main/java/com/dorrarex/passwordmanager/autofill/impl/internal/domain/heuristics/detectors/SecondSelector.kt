/*
 * Sort key taking a hint triple's second value, the index from HintPositionTriple.
 */
package com.dorrarex.passwordmanager.autofill.impl.internal.domain.heuristics.detectors

import unnamed.HintField

internal object SecondSelector : (Triple<HintField, Int, Int>) -> Comparable<Int> {
    override fun invoke(triple: Triple<HintField, Int, Int>) = triple.second
}
