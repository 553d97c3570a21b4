/*
 * Requests a signed binding for a license key by passing the call directly to the
 * MykLicenseRepositoryImpl behind the injected LicenseInfoSource. The repository's Result is
 * returned without any mapping or retry.
 */
package com.dorrarex.platform.components.myk.core.domain.signedbinding

import com.dorrarex.platform.components.myk.core.data.MykLicenseRepositoryImpl
import unnamed.DeviceInfo2
import unnamed.LicenseInfoSource
import unnamed.SignedBindingRequestResult

internal class MykSignedBindingInteractorImpl internal constructor(
    private val mykLicenseRepository: LicenseInfoSource
) : DeviceInfo2 {
    override suspend fun requestUserLicenseSignedBinding(licenseKey: String): Result<SignedBindingRequestResult> {
        return (mykLicenseRepository as MykLicenseRepositoryImpl).requestUserLicenseSignedBinding(licenseKey)
    }
}
