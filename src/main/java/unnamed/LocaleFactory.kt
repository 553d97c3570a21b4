/*
 * Builds a country-only Locale with an empty language, using Locale.of on API 36 and above and
 * Locale.Builder below that.
 */
package unnamed

import android.os.Build
import java.util.Locale

fun localeForCountry(country: String): Locale {
    return if (Build.VERSION.SDK_INT >= 36) {
        Locale.of("", country)
    } else {
        Locale.Builder()
            .setLanguage("")
            .setRegion(country)
            .build()
    }
}
