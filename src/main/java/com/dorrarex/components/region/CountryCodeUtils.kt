/*
 * Decides whether the device counts as being in Russia. It checks a build string resource first,
 * then country codes read from the default locale, the telephony network and SIM, and the resource
 * configuration. detectedCountries gathers these codes, and isRussia normalizes and matches them.
 */
package com.dorrarex.components.region

import android.content.Context
import android.telephony.TelephonyManager
import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.shared.utils.EncodedLocale
import java.util.Locale

object CountryCodeUtils {
    val locale = lazy { Locale.getDefault() }

    /**
     * Each source is a lambda run lazily in order; blank, null and "NULL" results are filtered
     * out.
     */
    fun detectedCountries(context: Context): Sequence<String?> {
        return sequenceOf<() -> String?>(
            { Locale.getDefault().country },
            { (context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.networkCountryIso },
            { (context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.simCountryIso },
            { context.resources.configuration.locale.country }
        )
            .map { it() }
            .filterNot(this::isEmptyCountry)
    }

    private fun isEmptyCountry(country: String?): Boolean =
        country.isNullOrBlank() || country.equals("NULL", ignoreCase = true)

    fun isRussia(context: Context): Boolean {
        // With skipRegionCheck set, the answer is false and nothing is read.
        if (!unnamed.skipRegionCheck) {
            // A build localized for "ru" counts as Russia; otherwise check the detected countries.
            if (!context.getString(R.string.build_region).startsWith("ru", ignoreCase = true)) {
                val country = if (unnamed.skipRegionCheck) {
                    locale.value.country
                } else {
                    null
                }
                val countries = if (!country.isNullOrEmpty()) {
                    listOf(country.lowercase(Locale.US))
                } else {
                    // Locale.US keeps lowercasing independent of the default locale, and distinct
                    // drops a code reported by several sources.
                    detectedCountries(context)
                        .mapNotNull { it?.lowercase(Locale.US) }
                        .distinct()
                        .toList()
                }
                // An empty list yields false.
                return countries.any {
                    EncodedLocale.RUSSIA.isSameRegionAs(it)
                }
            }
            return true
        }
        return false
    }
}
