/*
 * Receives a Throwable and only logs it at debug level; the error is not rethrown.
 */
package com.dorrarex.platform.components.licensing.domain

import kotlinx.coroutines.flow.FlowCollector
import unnamed.Logger2

internal class TicketErrorHandler : FlowCollector<Throwable> {

    override suspend fun emit(value: Throwable) {
        Logger2.d("LicenseActivationInteractorImpl init ticket onEach error " + value)
    }
}
