package com.dorrarex.platform.components.licensing.domain

import androidx.work.WorkInfo
import kotlinx.coroutines.flow.FlowCollector
import unnamed.Logger2

internal class LicenseWorkInfoLogger : FlowCollector<List<WorkInfo>> {

    /**
     * Only the first WorkInfo is logged; an empty list throws IndexOutOfBoundsException.
     */
    override suspend fun emit(value: List<WorkInfo>) {
        val info = value[0]
        Logger2.d("LicenseRefreshWorker flow: workInfo=" + info)
    }
}
