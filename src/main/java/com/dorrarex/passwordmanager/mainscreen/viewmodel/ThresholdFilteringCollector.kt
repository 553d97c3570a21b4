package com.dorrarex.passwordmanager.mainscreen.viewmodel

import unnamed.Emitter
import unnamed.StorageInfo

class ThresholdFilteringCollector(
    @JvmField val downstream: Emitter<StorageInfo>
) : Emitter<StorageInfo> {

    /**
     * Only values with usedBytes at or above limitBytes reach downstream; all others are dropped
     * silently.
     */
    override suspend fun emit(value: StorageInfo) {
        val hasExceededThreshold = value.usedBytes >= value.limitBytes
        if (hasExceededThreshold) {
            downstream.emit(value)
        }
    }
}
