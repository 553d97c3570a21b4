/*
 * Logs the first WorkInfo of each KsnLinWorker state update, or null when the list is empty.
 */
package com.dorrarex.platform.components.ksn.statistics.domain.lin

import androidx.work.WorkInfo
import unnamed.Logger

class SendRecommendationWorkerCollector {
    suspend fun collect(workInfos: List<WorkInfo>) {
        val workInfo = workInfos.firstOrNull()
        Logger.log("KsnLinWorker flow: workInfo=$workInfo")
    }
}
