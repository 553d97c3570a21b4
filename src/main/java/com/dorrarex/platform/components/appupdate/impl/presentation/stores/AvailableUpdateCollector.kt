package com.dorrarex.platform.components.appupdate.impl.presentation.stores

import kotlinx.coroutines.flow.FlowCollector
import unnamed.AppUpdateInfo

/**
 * Telling only about the availability of the update
 */
internal class AvailableUpdateCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<AppUpdateInfo?> {

    override suspend fun emit(value: AppUpdateInfo?) {
        // A null info counts as no update; only an availability of 7 yields true.
        val isAvailable = value?.updateAvailability == 7
        downstream.emit(isAvailable)
    }
}
