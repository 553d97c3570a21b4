/*
 * Reads the first ticket from the interactor's licenseFlow and hands it to updateLicenseInfo with
 * true.
 */
package com.dorrarex.platform.components.licensing.domain

import kotlinx.coroutines.flow.first

class LicenseInfoUpdater(
    private val interactor: LicenseActivationInteractorImpl
) {

    suspend fun update() {
        val ticket = interactor.licenseFlow.first()
        interactor.updateLicenseInfo(ticket, true)
    }
}
