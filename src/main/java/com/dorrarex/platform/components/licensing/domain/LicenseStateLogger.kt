/*
 * Flow collector that writes each emitted LicenseState to the debug log under the interactor's
 * licenseState label and does nothing else with it.
 */
package com.dorrarex.platform.components.licensing.domain

import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseState
import kotlinx.coroutines.flow.FlowCollector
import unnamed.Logger2

internal class LicenseStateLogger : FlowCollector<LicenseState> {

    override suspend fun emit(value: LicenseState) {
        Logger2.d("LicenseActivationInteractorImpl::licenseState triggered with " + value)
    }
}
