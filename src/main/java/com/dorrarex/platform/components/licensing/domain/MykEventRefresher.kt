/*
 * Collects refreshTicket events, logging each one and then passing only its licenseId to the
 * interactor's refreshIfNeeded, so emit suspends until that call returns.
 */
package com.dorrarex.platform.components.licensing.domain

import kotlinx.coroutines.flow.FlowCollector
import unnamed.Logger2
import unnamed.RefreshTicketEvent

internal class MykEventRefresher(
    private val interactor: LicenseActivationInteractorImpl
) : FlowCollector<RefreshTicketEvent> {

    override suspend fun emit(value: RefreshTicketEvent) {
        Logger2.d("LicenseActivationInteractorImpl::observeLicenseMykEvents refreshTicket event received: " + value)
        interactor.refreshIfNeeded(value.licenseId)
    }
}
