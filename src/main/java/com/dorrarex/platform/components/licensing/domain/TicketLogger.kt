/*
 * Logs every ticket emission at debug level, including null values, which appear as null in the
 * message.
 */
package com.dorrarex.platform.components.licensing.domain

import kotlinx.coroutines.flow.FlowCollector
import unnamed.Logger2
import unnamed.Ticket

internal class TicketLogger : FlowCollector<Ticket?> {

    override suspend fun emit(value: Ticket?) {
        Logger2.d("LicenseActivationInteractorImpl::ticket triggered with " + value)
    }
}
