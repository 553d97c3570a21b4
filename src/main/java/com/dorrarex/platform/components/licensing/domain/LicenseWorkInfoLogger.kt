package com.dorrarex.platform.components.licensing.domain

import androidx.work.WorkInfo
import kotlinx.coroutines.flow.FlowCollector
import unnamed.Logger2

internal class LicenseWorkInfoLogger : FlowCollector<List<WorkInfo>> {

    /**
     * Only the first WorkInfo is logged; an empty list is not logged.
     */
    override suspend fun emit(value: List<WorkInfo>) {
        val info = value.firstOrNull() ?: return
        Logger2.d("LicenseRefreshWorker flow: workInfo=" + info)
    }
}
