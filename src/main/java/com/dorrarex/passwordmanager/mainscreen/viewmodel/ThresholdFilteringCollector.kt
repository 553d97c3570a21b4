package com.dorrarex.passwordmanager.mainscreen.viewmodel

import kotlinx.coroutines.flow.FlowCollector as Emitter
import unnamed.StorageInfo

class ThresholdFilteringCollector(
    @JvmField val downstream: Emitter<StorageInfo>
) : Emitter<StorageInfo> {

    /**
     * Only values with totalUsedSpace at or above maxCapacity reach downstream; all others are dropped
     * silently.
     */
    override suspend fun emit(value: StorageInfo) {
        val hasExceededThreshold = value.totalUsedSpace >= value.maxCapacity
        if (hasExceededThreshold) {
            downstream.emit(value)
        }
    }
}
