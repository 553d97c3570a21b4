/*
 * LicenseSelection variant holding one CommercialLicenseInfo, compared by value.
 */
package unnamed

data class UserSelectedLicense constructor(val mykCommercialLicenseInfo: CommercialLicenseInfo) : LicenseSelection
