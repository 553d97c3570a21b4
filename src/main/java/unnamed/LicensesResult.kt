/*
 * A message carrying a list of commercial licenses; toString prints them as Licenses(...).
 */
package unnamed

internal data class LicensesResult(
    val licenses: List<CommercialLicenseInfo>
) : LicensesMessage {
    override fun toString(): String = "Licenses(licenses=$licenses)"
}
