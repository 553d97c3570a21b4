/*
 * Forwards a WorkInfo downstream only when its work has finished (succeeded, failed or cancelled),
 * dropping all earlier states.
 */
package com.dorrarex.platform.components.appupdate.impl

import androidx.work.WorkInfo
import kotlinx.coroutines.flow.FlowCollector

internal class DownloadCompleteFilter(
    private val downstream: FlowCollector<WorkInfo>
) : FlowCollector<WorkInfo> {

    override suspend fun emit(data: WorkInfo) {
        if (data.state.isFinished) {
            downstream.emit(data)
        }
    }
}
