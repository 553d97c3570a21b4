/*
 * A LicensesCommand that carries only the LicenseFilter given at construction.
 */
package unnamed

import com.dorrarex.platform.components.myk.core.domain.models.LicenseFilter

data class RequestCommercialLicenses(val licenseFilter: LicenseFilter) : LicensesCommand
