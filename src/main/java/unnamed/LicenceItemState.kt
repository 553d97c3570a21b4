package unnamed

/**
 * The state of one license row on the licenses screen, built from the license's commercial info.
 */
interface LicenceItemState {
    val mykCommercialLicenseInfo: CommercialLicenseInfo
}
