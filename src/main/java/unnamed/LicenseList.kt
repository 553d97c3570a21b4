/*
 * Wraps a license list whose entries may be null; toString says Licenses.
 */
package unnamed

data class LicenseList(
        val licenses: List<CommercialLicenseInfo?>
) {
    override fun toString(): String = "Licenses(licenses=$licenses)"
}
