/*
 * AddLicenseResult variant carrying a license id, product id string and signed binding.
 */
package unnamed

public data class Success(
    public val licenseId: LicenseId,
    public val kpcProductId: String,
    public val binding: SignedBinding
) : AddLicenseResult
