package unnamed

/**
 * Licence state carrying a code and commercial license info; toString lists both fields.
 */
internal data class LicenseNone(
    val code: String,
    override val mykCommercialLicenseInfo: CommercialLicenseInfo
) : LicenceItemState {

    override fun toString(): String {
        return "LicenseNone(code=$code, mykCommercialLicenseInfo=$mykCommercialLicenseInfo)"
    }
}
