/*
 * Logs each reactivate-license signal; because the element type is Nothing?, every emitted value
 * is null.
 */
package com.dorrarex.platform.components.licensing.domain

import kotlinx.coroutines.flow.FlowCollector
import unnamed.Logger2

internal class ReactivateLicenseLogger : FlowCollector<Nothing?> {

    override suspend fun emit(value: Nothing?) {
        Logger2.d("LicenseActivationInteractorImpl::reactivateLicense xmpp triggered with " + value)
    }
}
