/*
 * ValueTask for MykCommercialLicenseInfo; the Int constructor delegates to the no-argument one.
 */
package unnamed

class LicenseInfoTask() : ValueTask<MykCommercialLicenseInfo>() {

    constructor(variant: Int) : this()
}
