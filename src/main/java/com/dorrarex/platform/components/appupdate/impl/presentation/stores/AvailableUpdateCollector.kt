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
        // A null info counts as no update; only a status of 7 (upgrade info found) yields true.
        val isAvailable = value?.status == 7
        downstream.emit(isAvailable)
    }
}
