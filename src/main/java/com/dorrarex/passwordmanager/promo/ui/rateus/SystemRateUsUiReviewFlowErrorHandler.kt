/*
 * No-op review-flow error callback: both the throwable and the code are ignored.
 */
package com.dorrarex.passwordmanager.promo.ui.rateus

object SystemRateUsUiReviewFlowErrorHandler : (Throwable, Int) -> Unit {
    override fun invoke(error: Throwable, code: Int) = Unit
}
