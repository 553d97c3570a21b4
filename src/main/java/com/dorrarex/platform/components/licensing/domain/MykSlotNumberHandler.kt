/*
 * Collects activation slot number change events; each event is logged first, then passed whole to
 * the interactor's saveActivationSlotsIfNeeded, and emit suspends until that call returns.
 */
package com.dorrarex.platform.components.licensing.domain

import kotlinx.coroutines.flow.FlowCollector
import unnamed.ActivationSlotNumberChangedEvent
import unnamed.Logger2

internal class MykSlotNumberHandler(
    private val interactor: LicenseActivationInteractorImpl
) : FlowCollector<ActivationSlotNumberChangedEvent> {

    override suspend fun emit(value: ActivationSlotNumberChangedEvent) {
        Logger2.d("LicenseActivationInteractorImpl::observeLicenseMykEvents activationSlotNumberChanged event received: " + value)
        interactor.saveActivationSlotsIfNeeded(value)
    }
}
