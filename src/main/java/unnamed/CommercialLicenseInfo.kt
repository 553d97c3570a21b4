/*
 * Gathers one commercial license's identity, activation state, expiry and optional SaaS,
 * limitation, sale and unified-license details into a single immutable value with structural
 * equality.
 */
package unnamed

import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseType
import kotlinx.datetime.Instant

data class CommercialLicenseInfo(
    val licenseId: LicenseId,
    val activationCode: ActivationCode,
    val signedBinding: SignedBinding,
    val saasInfo: SaasInfo?,
    val licenseType: LicenseType,
    val isActivated: Boolean,
    val expirationTime: Instant,
    val licenseLimitations: LicenseLimitations2?,
    val saleType: String?,
    val unifiedApplicationLicenseInfo: UnifiedLicenseInfo?
) {
    /**
     * Prints every property but under the prefix MykCommercialLicenseInfo rather than the class
     * name, so log searches must use that label.
     */
    override fun toString(): String =
        "MykCommercialLicenseInfo(licenseId=$licenseId, activationCode=$activationCode, signedBinding=$signedBinding, " +
            "saasInfo=$saasInfo, licenseType=$licenseType, isActivated=$isActivated, expirationTime=$expirationTime, " +
            "licenseLimitations=$licenseLimitations, saleType=$saleType, " +
            "unifiedApplicationLicenseInfo=$unifiedApplicationLicenseInfo)"
}
