/*
 * Builds a formatter with a medium date and a short time, using the first locale of the context's
 * current configuration on each call.
 */
package com.dorrarex.passwordmanager.promo.usecase.ratenav

import androidx.core.os.ConfigurationCompat
import java.text.DateFormat
import java.util.Locale

class DateFormatProvider(private val useCase: RateNavigationUseCase) : () -> DateFormat {

    override fun invoke() = DateFormat.getDateTimeInstance(
        DateFormat.MEDIUM, DateFormat.SHORT,
        ConfigurationCompat
            .getLocales(useCase.context.resources.configuration)
            .run {
                // If the configuration lists no locales, the JVM default locale is used instead.
                if (isEmpty()) {
                    Locale.getDefault()
                } else {
                    requireNotNull(get(0))
                }
            }
    )
}
