/*
 * Flow collector that only writes each emitted SubscriptionStatus to the debug log, so attaching
 * it leaves the flow's values unchanged.
 */
package com.dorrarex.platform.components.licensing.domain

import com.dorrarex.platform.components.licensing.domain.models.SubscriptionStatus
import kotlinx.coroutines.flow.FlowCollector
import unnamed.Logger2

internal class SubscriptionStatusLogger : FlowCollector<SubscriptionStatus> {

    override suspend fun emit(value: SubscriptionStatus) {
        Logger2.d("LicenseActivationInteractorImpl::licenseSubscriptionStatus triggered with " + value)
    }
}
