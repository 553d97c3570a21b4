package com.dorrarex.platform.components.myk.core.domain.license

import kotlinx.coroutines.flow.FlowCollector

// Activates each license and passes it on together with the activation result; licenses without a result are dropped.
internal class LicenseMapNotNullCollector(private val downstream: FlowCollector<Pair<CommercialLicenseInfo, Result<*>>>, private val interactor: MykLicenseInteractorImpl) : FlowCollector<CommercialLicenseInfo>{
    override suspend fun emit(value: CommercialLicenseInfo) {
        // Licenses are activated one at a time, in upstream order; the next waits until downstream
        // has taken this pair.
        interactor.licenseInteropInteractor.activate(value.licenseId, value.licenseType)
            ?.let { downstream.emit(value to it) }
    }
}
