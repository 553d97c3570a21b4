/*
 * Turns each pair of incoming license info and license check result into one CommercialLicenseInfo
 * summary and passes it to the downstream collector. The check result decides the shape. If the
 * check succeeded with the old activation code format, or failed with an IOException, most fields
 * of the summary are reset. Otherwise fields from the check's ticket are merged over the incoming
 * info. The interactor parameter is accepted but not stored.
 */
package com.dorrarex.platform.components.myk.core.domain.license

import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseResultCode
import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseType
import com.dorrarex.platform.components.licensing.domain.models.licensing.SaasTier

import java.io.IOException

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.datetime.Instant

import unnamed.CommercialLicenseInfo
import unnamed.LicenseCheckResult
import unnamed.Logger
import unnamed.SaasInfo

class LicenseSummaryMapper(
    private val downstream: FlowCollector<CommercialLicenseInfo>,
    @Suppress("UNUSED_PARAMETER") interactor: MykLicenseInteractorImpl,
) : FlowCollector<Pair<CommercialLicenseInfo, Result<LicenseCheckResult>>> {

    /**
     * Each upstream pair produces exactly one downstream emission, and this suspends until the
     * downstream collector returns; the log shows null for the result whenever the check failed.
     */
    override suspend fun emit(value: Pair<CommercialLicenseInfo, Result<LicenseCheckResult>>) {
        Logger.debug(
            "makeActivationCodeSummaryInfo(" +
                    "makeMykCommercialLicenseInfo(activationCode = [${value.first.activationCode}], " +
                    "simulationResult = [${value.second.getOrNull()}])"
        )

        val summaryInfo = makeActivationCodeSummaryInfo(value)
        downstream.emit(summaryInfo)
    }

    private suspend fun makeActivationCodeSummaryInfo(
        value: Pair<CommercialLicenseInfo, Result<LicenseCheckResult>>
    ): CommercialLicenseInfo {
        val (activationCode, simulationResult) = value

        // The ticket is null when the check failed or carried no ticket, and then all three
        // defaults below apply.
        val ticket = simulationResult.getOrNull()?.ticket
        // NotDefined and None act as "absent" markers, so the normal branch falls back to the
        // incoming info's values for them.
        val saasInfo = ticket?.saasInfo ?: SaasInfo(SaasTier.NotDefined)
        val licenseType = ticket?.licenseType ?: LicenseType.None
        val expirationTime = ticket?.licenseExpirationTime ?: Instant.DISTANT_FUTURE

        val isOldActivationCodeFormat = isOldActivationCodeFormat(simulationResult)

        // Example: a check that failed with a non-IO exception is not treated as old format, so it
        // takes this branch with default ticket values; saasInfo and licenseType then come from
        // the incoming info and expirationTime is DISTANT_FUTURE.
        if (!isOldActivationCodeFormat) {
            // Ticket values win when set; a ticket tier of NotDefined falls back to the incoming
            // saasInfo, and a null incoming saasInfo falls back to NotDefined again; licenseId is
            // empty in both branches.
            return CommercialLicenseInfo(
                licenseId = "",
                activationCode = activationCode.activationCode,
                signedBinding = activationCode.signedBinding,
                saasInfo = saasInfo.takeIf { it.tier != SaasTier.NotDefined }
                    ?: (activationCode.saasInfo ?: SaasInfo(SaasTier.NotDefined)),
                licenseType = licenseType.takeIf { it != LicenseType.None }
                    ?: activationCode.licenseType,
                isActivated = activationCode.isActivated,
                expirationTime = expirationTime,
                licenseLimitations = activationCode.licenseLimitations,
                saleType = activationCode.saleType,
                unifiedApplicationInfo = activationCode.unifiedApplicationInfo,
            )
        }
        else {
            // Old-format summary: binding, tier, type, activation flag and application info are
            // cleared, and expiration is DISTANT_PAST; only the code, limitations and sale type
            // are kept.
            return CommercialLicenseInfo(
                licenseId = "",
                activationCode = activationCode.activationCode,
                signedBinding = "",
                saasInfo = SaasInfo(SaasTier.NotDefined),
                licenseType = LicenseType.None,
                isActivated = false,
                expirationTime = Instant.DISTANT_PAST,
                licenseLimitations = activationCode.licenseLimitations,
                saleType = activationCode.saleType,
                unifiedApplicationInfo = null,
            )
        }
    }

    // A failed simulation counts here only when it failed with an I/O error.
    private suspend fun isOldActivationCodeFormat(
        simulationResult: Result<LicenseCheckResult>
    ): Boolean = simulationResult.fold(
        onSuccess = { it.resultCode == LicenseResultCode.OldActivationCodeFormat },
        onFailure = { it is IOException },
    )
}
