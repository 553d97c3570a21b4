/*
 * Holds one license's activation counts, expiry, type, status and flags as an immutable value,
 * with equality and copy generated by the data class.
 */
package unnamed

import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseType
import com.dorrarex.platform.components.myk.core.domain.models.MykLicenseStatus

import kotlinx.datetime.Instant

data class LicenseInfo(
    val activationCount: Int,
    val activationLimit: Int,
    val expirationDate: Instant,
    val licenseType: LicenseType,
    val licenseStatus: MykLicenseStatus,
    val isCompatibleWithService: Boolean,
    val isActive: Boolean,
    val inUserAccount: Boolean,
) {
    /**
     * Replaces the generated toString and labels the output MykCodeInfo, not LicenseInfo, so logs
     * show that prefix.
     */
    override fun toString(): String =
        "MykCodeInfo(activationCount=$activationCount, activationLimit=$activationLimit, expirationDate=$expirationDate, licenseType=$licenseType, licenseStatus=$licenseStatus, isCompatibleWithService=$isCompatibleWithService, isActive=$isActive, inUserAccount=$inUserAccount)"
}
