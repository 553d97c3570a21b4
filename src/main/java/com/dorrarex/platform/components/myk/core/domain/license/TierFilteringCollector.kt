/*
 * Forwards a commercial licence info downstream only when its tier matches the configured filter.
 * emit picks the check, findTier maps a raw id to one of three tiers, and a false or null check
 * drops the value.
 */
package com.dorrarex.platform.components.myk.core.domain.license

import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseTier
import com.dorrarex.platform.components.licensing.domain.models.licensing.SaasTier
import com.dorrarex.platform.components.myk.core.domain.models.LicenseFilter
import kotlinx.coroutines.flow.FlowCollector
import unnamed.CommercialLicenseInfo

internal class TierFilteringCollector(
    private val downstream: FlowCollector<Any?>,
    interactor: MykLicenseInteractorImpl,
    private val filter: LicenseFilter,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val licenseInfo = value as CommercialLicenseInfo

        when (filter) {
            LicenseFilter.SaasOnly -> licenseInfo.filterSaasOnly()
            LicenseFilter.VpnOnly -> licenseInfo.filterVpnOnly()
            LicenseFilter.AnyLicense -> true
        }?.let { shouldContinue ->
            if (shouldContinue) {
                downstream.emit(value)
            }
        }
    }

    /**
     * A recognised unified tier decides alone. Otherwise the SaaS tier passes when set and not
     * NotDefined, and no SaaS info gives null.
     */
    private fun CommercialLicenseInfo.filterSaasOnly(): Boolean? {
        return unifiedApplicationLicenseInfo?.licenseObjectTierId?.findTier()?.let { tier ->
            tier == LicenseTier.TierPlus || tier == LicenseTier.TierPremium
        } ?: saasInfo?.run {
            val tier = tier

            tier != null && tier != SaasTier.NotDefined
        }
    }

    /**
     * No unified info gives null; an unrecognised tier id gives false.
     */
    private fun CommercialLicenseInfo.filterVpnOnly(): Boolean? {
        return unifiedApplicationLicenseInfo?.run {
            val tier = licenseObjectTierId.findTier()

            tier == LicenseTier.TierPlus || tier == LicenseTier.TierPremium
        }
    }

    /**
     * Unknown ids, or tiers other than these three, give null.
     */
    private fun Int.findTier(): LicenseTier? {
        return LicenseTier.entries.find { it.id == this }
            .takeIf { tier ->
                tier == LicenseTier.TierStandard ||
                    tier == LicenseTier.TierPlus ||
                    tier == LicenseTier.TierPremium
            }
    }
}
