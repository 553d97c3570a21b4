/*
 * Builds a LicenseTicketResult from three values: the licensing image bytes, the last stored
 * activation code, and the current value read from the license data store. Each value is null when
 * its source has nothing, for example when licensing() returns null.
 */
package com.dorrarex.platform.components.licensing.domain

import com.dorrarex.platform.components.licensing.data.LicenseDataStoreImpl
import com.dorrarex.platform.components.licensing.data.LicenseTicketRepositoryImpl
import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseResultCode
import kotlinx.coroutines.flow.first
import unnamed.LicenseInteropGateway
import unnamed.LicenseRepository
import unnamed.LicenseTicketResult
import unnamed.TicketRepository
import unnamed.TransformingFlow

internal class LicenseSpecInteractorImpl(
    private val ticketRepository: TicketRepository,
    private val activationRepository: LicenseRepository,
) : LicenseInteropGateway {
    override suspend fun createLicenseSpec(): LicenseTicketResult {
        return LicenseTicketResult(
            activationRepository.licensing()?.getLicenseImage()?.image?.image,
            ticketRepository.getLastActivationCode()?.value,
            ((ticketRepository as LicenseTicketRepositoryImpl).licenseDataStore as LicenseDataStoreImpl)
                .let { store -> TransformingFlow(store.dataStore.data, store, 0).first() as LicenseResultCode? }
        )
    }
}
