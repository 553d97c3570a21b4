/*
 * No-op completion callback: invoking it does nothing and returns Unit.
 */
package com.dorrarex.passwordmanager.promo.ui.rateus

object SystemRateUsUiReviewFlowCompleted : () -> Unit {
    override fun invoke() = Unit
}
