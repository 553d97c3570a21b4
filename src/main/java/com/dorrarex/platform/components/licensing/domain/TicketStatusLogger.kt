/*
 * Flow collector that writes each LicenseTicketStatus it receives to the debug log and does
 * nothing else with it.
 */
package com.dorrarex.platform.components.licensing.domain

import com.dorrarex.platform.components.licensing.domain.models.LicenseTicketStatus
import kotlinx.coroutines.flow.FlowCollector
import unnamed.Logger2

internal class TicketStatusLogger : FlowCollector<LicenseTicketStatus> {

    override suspend fun emit(value: LicenseTicketStatus) {
        Logger2.d("LicenseActivationInteractorImpl::ticketStatus triggered with " + value)
    }
}
