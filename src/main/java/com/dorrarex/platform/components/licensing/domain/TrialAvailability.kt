package com.dorrarex.platform.components.licensing.domain

import kotlinx.coroutines.flow.first

class TrialAvailability(
    private val interactor: LicenseActivationInteractorImpl
) {

    suspend fun isTrialAvailable(): Boolean {
        val ticket = interactor.licenseFlow.first()
        // With a current ticket, a trial counts as available only while that ticket is an active
        // trial.
        if (ticket != null) {
            if (interactor.isActiveTrialNow(ticket)) {
                return true
            }
            return false
        }
        // Without a current ticket, a trial is available only if no trial or premium license was used before.
        return !interactor.trialOrPremiumInHistory()
    }
}
