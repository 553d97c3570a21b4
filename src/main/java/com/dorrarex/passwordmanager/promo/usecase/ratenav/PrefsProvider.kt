/*
 * Opens the private rate_nav_promo_prefs preferences from the use case's context on each call.
 */
package com.dorrarex.passwordmanager.promo.usecase.ratenav

import android.content.Context
import android.content.SharedPreferences

class PrefsProvider(private val useCase: RateNavigationUseCase) : () -> SharedPreferences {

    override fun invoke() = useCase.context.getSharedPreferences(
        "rate_nav_promo_prefs", Context.MODE_PRIVATE
    )
}
