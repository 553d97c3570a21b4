/*
 * Holds a country code and an untyped list of locales, compared by value.
 */
package unnamed

data class MykRegion(val countryCode: String, val locales: ArrayList<*>)
