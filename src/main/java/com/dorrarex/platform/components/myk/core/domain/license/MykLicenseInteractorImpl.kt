package com.dorrarex.platform.components.myk.core.domain.license

import unnamed.AccountInfoGateway
import unnamed.LicenseInfoSource
/**
 * The gateway stays non-private because LicenseMapNotNullCollector calls activate through it.
 */
internal class MykLicenseInteractorImpl(
    val licenseInteropInteractor: AccountInfoGateway,
    private val repository: LicenseInfoSource
) : MykLicenseInteractor {

    /**
     * Repository results pass through unchanged, failures included.
     */
    suspend fun requestLicenseIdInfo(): Result<String> {
        return repository.requestLicenseIdInfo()
    }

    suspend fun requestActivationCodeInfo(): Result<String> {
        return repository.requestActivationCodeInfo()
    }

    suspend fun addLicenseToAccount(licenseId: String): Result<Unit> {
        return repository.addLicenseToAccount(licenseId)
    }
}
