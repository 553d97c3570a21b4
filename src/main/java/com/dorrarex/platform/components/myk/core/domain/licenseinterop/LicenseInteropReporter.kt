/*
 * Stores the license spec from the gateway as pending license info, but only when the first status
 * read from the connection status channel is the connected state. If there is no gateway, or it
 * returns no spec, nothing is stored. The repository must be the concrete
 * MykLicenseRepositoryImpl, because the cast to that type is unchecked.
 */
package com.dorrarex.platform.components.myk.core.domain.licenseinterop

import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseResultCode

import kotlinx.coroutines.flow.first
import com.dorrarex.platform.components.myk.core.data.MykLicenseRepositoryImpl

import unnamed.AuthService
import unnamed.RegistrationCompletedStatus as ConnectedState
import unnamed.LicenseInfoSource
import unnamed.LicenseInteropGateway
import unnamed.Logger
import unnamed.MykRepository

internal class LicenseInteropReporter(
    private val mykRepository: MykRepository,
    private val mykLicenseRepository: LicenseInfoSource,
    private val licenseInteropGateway: LicenseInteropGateway?,
) : AuthService {

    override suspend fun reportCurrentLicense() {
        // first() suspends until a status is available and reads only that one; later status
        // changes are not observed by this call.
        val connectionState = mykRepository.connectionStatusProvider.statusChannel.first()
        if (connectionState !is ConnectedState) return

        val licenseSpec = licenseInteropGateway?.createLicenseSpec()
        Logger.debug("license spec created: $licenseSpec")
        if (licenseSpec != null) {
            val mykTicketId = licenseSpec.ticketString
            // A spec without a result code is stored as Success.
            val resultCode = licenseSpec.resultCode ?: LicenseResultCode.Success
            (mykLicenseRepository as MykLicenseRepositoryImpl).updatePendingLicenseInfo(mykTicketId, licenseSpec, resultCode)
        }
    }

    companion object {
        private val TAG = LicenseInteropReporter::class.simpleName
    }
}
