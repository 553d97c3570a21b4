package com.dorrarex.platform.components.licensing.domain

import com.dorrarex.platform.wrappers.licensing.core.model.CheckInfoNative
import unnamed.Emitter
import unnamed.LicenseInfoMapper
import unnamed.Ticket

/**
 * Maps the value returned by the Check function of the licensing engine to the domain model.
 */
class LicenseCheckMapper(
    private val downstream: Emitter<Ticket?>,
    private val interactor: LicenseActivationInteractorImpl
) : Emitter<CheckInfoNative> {

    /**
     * Maps [CheckInfoNative] to [Ticket], updates stored [Ticket] and emits it [downstream].
     *
     * @param value Raw check license info object returned by licensing engine.
     */
    override suspend fun emit(value: CheckInfoNative) {
        // The mapping may yield null; that case skips the stored update below.
        val ticket = with(LicenseInfoMapper) { value.fromCheckInfo(interactor.ticketFactory) }
        ticket?.let { interactor.updateLicenseInfo(it, false) }
        // The stored ticket is updated before this emit, and a null ticket is still passed
        // downstream.
        downstream.emit(ticket)
    }
}
