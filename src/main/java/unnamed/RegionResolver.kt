/*
 * Turns server-supplied regions into displayable Region entries and picks the entry that best fits
 * the device's locale preferences. buildRegionList emits one Region per locale of each MykRegion.
 * It names the country and language from string resources where a code is listed, and otherwise
 * from the JDK in the device's primary locale. resolveRegion then matches the system locales
 * against those entries, with Serbian locales normalized to RS.
 */
package unnamed

import android.content.Context
import android.os.Build
import androidx.core.os.ConfigurationCompat
import androidx.core.os.LocaleListCompat
import com.dorrarex.platform.components.myk.auth.main.common.domain.models.Region
import com.dorrarex.platform.components.myk.auth.presentation.R
import com.dorrarex.strings.R.string
import java.util.Locale

class RegionResolver(private val context: Context) {

    fun buildRegionList(mykRegions: ArrayList<MykRegion>): List<Region> {
        val systemLocale = deviceLocale()
        return buildList {
            mykRegions.forEach { mykRegion ->
                mykRegion.locales.forEach { mykRegionLocale ->
                    val countryCode = mykRegion.countryCode
                    // Each locale element must be a MykLocale or the cast throws. Aliased tags are
                    // swapped before parsing, so "mx-US" is both handled and stored as "es-US".
                    val localeTag = (mykRegionLocale as MykLocale).locale.let { type ->
                        LOCALE_ALIASES[type] ?: type
                    }
                    val language = Locale.forLanguageTag(localeTag).language
                    // Only the four listed codes use app strings; any other code gets the JDK's
                    // country name in the device locale.
                    val country = COUNTRY_NAME_RES_IDS[countryCode]?.let { resId ->
                        context.getString(resId)
                    } ?: run {
                        Locale("", countryCode).getDisplayCountry(systemLocale)
                    }
                    // Round-tripping the tag through Locale gives the canonical form used by the
                    // LANGUAGE_NAME_RES_IDS keys, such as "sr-Latn-RS".
                    val languageTag = Locale.forLanguageTag(localeTag).toLanguageTag()
                    val languageName = LANGUAGE_NAME_RES_IDS[languageTag]?.let { resId ->
                        context.getString(resId)
                    } ?: run {
                        Locale.forLanguageTag(localeTag).getDisplayLanguage(systemLocale)
                    }

                    add(
                        Region(
                            displayLanguage = languageName,
                            displayCountry = country,
                            languageCode = language,
                            locale = localeTag,
                            countryCode = countryCode
                        )
                    )
                }
            }
        }
    }

    fun deviceLocale(): Locale {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Takes the first entry of the configuration's locale list, which is the user's top
            // preference on API 24 and later.
            context.resources.configuration.locales[0]
        } else {
            context.resources.configuration.locale
        }
    }

    /**
     * Tries three rules, strictest first: the full tag equals the region locale tag, then the
     * country matches, then only the language matches. Each rule walks every system locale in
     * preference order before the next rule is tried.
     */
    fun resolveRegion(regions: List<Region>): Region? {
        val localeList = ConfigurationCompat.getLocales(context.resources.configuration)
        var resolvedRegion: Region? = null

        // Example: with system locales de-AT then en-US, and regions de-DE and en-US, this
        // exact-tag pass returns en-US. The looser passes below never run once a match exists.
        for (index in 0 until localeList.size()) {
            if (resolvedRegion != null) break
            localeList.get(index)?.let { systemLocale ->
                val normalizedLocale = normalizeLocale(systemLocale)
                resolvedRegion =
                    regions.find { region ->
                        normalizedLocale.toLanguageTag() ==
                            Locale.forLanguageTag(region.locale).toLanguageTag()
                    }
            }
        }

        for (index in 0 until localeList.size()) {
            if (resolvedRegion != null) break
            localeList.get(index)?.let { systemLocale ->
                val normalizedLocale = normalizeLocale(systemLocale)
                // The comparison uses the normalized locale, so any Serbian system locale matches
                // a region with countryCode RS.
                resolvedRegion =
                    regions.find { region -> normalizedLocale.country == region.countryCode }
            }
        }

        for (index in 0 until localeList.size()) {
            if (resolvedRegion != null) break
            localeList.get(index)?.let { systemLocale ->
                val normalizedLocale = normalizeLocale(systemLocale)
                resolvedRegion = findRegionForLanguage(
                    locale = normalizedLocale,
                    regions = regions
                )
            }
        }
        // When no pass matched, the device's primary locale is tried by language without
        // normalization. The result is null if that also fails, as with an empty list.
        return resolvedRegion ?: findRegionForLanguage(deviceLocale(), regions)
    }

    private companion object {
        val COUNTRY_NAME_RES_IDS = mapOf(
            "XX" to string.uikit2_sso_custom_country_code_xx,
            "XT" to string.uikit2_sso_custom_country_code_xt,
            "LM" to string.uikit2_sso_custom_country_code_lm,
            "MI" to string.uikit2_sso_custom_country_code_mi
        )

        val LANGUAGE_NAME_RES_IDS = mapOf(
            "sr-Cyrl-RS" to R.string.platform__myk__auth__main__serbian_region_lang_cyrl,
            "sr-Latn-RS" to R.string.platform__myk__auth__main__serbian_region_lang_latn
        )

        /**
         * Serbian locales from any country are rebuilt as RS with their script kept: sr-Latn-BA
         * becomes sr-Latn-RS and sr-ME becomes sr-RS. Other languages pass through unchanged.
         */
        private fun normalizeLocale(locale: Locale): Locale {
            return if (locale.language == "sr") {
                val newLocale = Locale.Builder()
                    .setLanguage(locale.language)
                    .setRegion("RS")
                    .setScript(locale.script)
                    .setVariant(locale.variant)

                if (locale.script.isNullOrBlank()) {
                    newLocale.setLanguageTag("${locale.language}-RS")
                } else {
                    newLocale.setLanguageTag("${locale.language}-${locale.script}-RS")
                }
                newLocale.build()
            } else {
                locale
            }
        }

        private fun findRegionForLanguage(locale: Locale, regions: List<Region>): Region? {
            // Returns the first region in list order that shares the language code, whatever its
            // country.
            return regions.find { region -> region.languageCode == locale.language }
        }

        /**
         * Keys are raw MykLocale strings, which buildRegionList replaces before any parsing.
         */
        private val LOCALE_ALIASES = mapOf(
            "mx-US" to "es-US"
        )
    }
}
