/*
 * PreselectedCountryAction carrying a country code and locale, printed as Preselected(...).
 */
package unnamed

internal data class PreselectedCountry(
    val countryCode: String,
    val locale: String
) : PreselectedCountryAction {

    override fun toString(): String = "Preselected(countryCode=$countryCode, locale=$locale)"
}
