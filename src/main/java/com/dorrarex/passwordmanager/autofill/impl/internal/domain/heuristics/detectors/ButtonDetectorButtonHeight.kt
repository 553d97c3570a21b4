/*
 * Supplies a 48 dp height, converted by resolveDp and truncated to an Int.
 */
package com.dorrarex.passwordmanager.autofill.impl.internal.domain.heuristics.detectors

import unnamed.resolveDp

private val BUTTON_HEIGHT_DP = 48

private object ButtonDetectorButtonHeight : () -> Int {

    override fun invoke() = BUTTON_HEIGHT_DP.resolveDp().toInt()
}
