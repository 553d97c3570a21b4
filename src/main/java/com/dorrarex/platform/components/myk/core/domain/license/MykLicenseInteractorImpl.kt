/*
 * Serves license requests by delegating to a license source, with commercial licenses pulled
 * through a filtering pipeline. requestCommercialLicenses first obtains a token, then fetches the
 * available licenses and unwraps the success case. It then pairs each license with a simulation
 * result from the interop gateway and filters those pairs through SimulationFilteringCollector.
 * Finally it drops the pairing and filters again through TierFilteringCollector. Both collectors
 * receive this interactor instance.
 */
package com.dorrarex.platform.components.myk.core.domain.license

import com.dorrarex.platform.components.myk.core.domain.models.LicenseFilter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.toList
import unnamed.AccountInfoGateway
import com.dorrarex.platform.components.myk.core.domain.licenseinterop.MykLicenseInteropInteractorImpl
import unnamed.ActivationCodeResult
import unnamed.LicenseIdResult
import unnamed.CommercialLicenseSuccess
import unnamed.DisTokenRepository
import unnamed.KsnTimeControl
import unnamed.LicenseErrorResult
import unnamed.LicenseInfoSource
import unnamed.Logger
import unnamed.MykLicenseInteractor
import com.dorrarex.platform.components.myk.core.domain.models.LicenseIdInfoResult
import unnamed.AddLicenseOutcome as AddLicenseStatus

/** See [MykLicenseInteractor] */
internal class MykLicenseInteractorImpl(
    private val repository: LicenseInfoSource,
    val ksnTimeControl: KsnTimeControl?,
    private val mykDisTokenRepository: DisTokenRepository,
    val licenseInteropInteractor: AccountInfoGateway,
) : MykLicenseInteractor {
    override suspend fun addLicenseToAccount(activationCode: String): Result<AddLicenseStatus> =
        repository.addLicenseToAccount(activationCode)

    /**
     * The token value itself is unused. A failed token result skips every mapCatching step, and
     * any exception thrown inside a step becomes a failed Result instead of propagating.
     */
    override suspend fun requestCommercialLicenses(
        licenseFilter: LicenseFilter,
    ): Result<CommercialLicenseSuccess> = mykDisTokenRepository.getDisToken()
        .mapCatching { requestAvailableLicenses().getOrThrow() }
        .mapCatching { result ->
            Logger.log("requestCommercialLicenses(result = $result))")

            // A LicenseErrorResult is turned into an IllegalStateException by error(), so the
            // caller sees a failure carrying the result code.
            val sourceLicenses = when (result) {
                is LicenseErrorResult -> error("$LOG_TAG requestCommercialLicenses($licenseFilter) error = ${result.resultCode}")
                is CommercialLicenseSuccess -> result.licenses
            }

            // The cast requires the gateway to be the interop implementation. Otherwise the
            // ClassCastException surfaces as a failed Result.
            val licenses = sourceLicenses
                .asFlow()
                .map { license -> license to (licenseInteropInteractor as MykLicenseInteropInteractorImpl).simulate(license.activationCode, license.signedBinding.value) }
                .simulationFilter()
                .map { (license, _) -> license }
                .tierbasedFilter(licenseFilter)
                .toList()

            CommercialLicenseSuccess(licenses)
        }

    private suspend fun requestAvailableLicenses() = repository.requestCommercialLicenses()

    suspend fun requestLicenseIdInfo(): Result<LicenseIdResult> {
        return repository.requestLicenseIdInfo()
    }

    suspend fun requestActivationCodeInfo(): Result<ActivationCodeResult> {
        return repository.requestActivationCodeInfo()
    }

    /**
     * The new flow collects upstream through a custom collector that emits into this builder's
     * collector. Casting it to FlowCollector<Any?> lets one collector type serve any element type
     * T.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> Flow<T>.simulationFilter(): Flow<T> = flow {
        this@simulationFilter.collect(
            SimulationFilteringCollector(this as FlowCollector<Any?>, this@MykLicenseInteractorImpl)
        )
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> Flow<T>.tierbasedFilter(licenseFilter: LicenseFilter): Flow<T> = flow {
        this@tierbasedFilter.collect(
            TierFilteringCollector(this as FlowCollector<Any?>, this@MykLicenseInteractorImpl, licenseFilter)
        )
    }

    companion object {
        /**
         * Used as the prefix of the error message. It may be null, since simpleName is nullable.
         */
        private val LOG_TAG = MykLicenseInteractorImpl::class.simpleName
    }
}
