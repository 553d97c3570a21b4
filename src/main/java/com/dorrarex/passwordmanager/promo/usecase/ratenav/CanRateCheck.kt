/*
 * Returns true only when rating is available and USER_RATED_KEY is not stored as true. A missing
 * key counts as not rated.
 */
package com.dorrarex.passwordmanager.promo.usecase.ratenav

class CanRateCheck(private val useCase: RateNavigationUseCase) : () -> Boolean {

    override fun invoke(): Boolean {
        return useCase.rateAvailability.isAvailable() &&
            !useCase.prefs().getBoolean("USER_RATED_KEY", false)
    }
}
