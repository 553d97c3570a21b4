/*
 * Logs only the first WorkInfo of each emitted list, or null when the list is empty.
 */
package com.dorrarex.platform.components.licensing.domain

import androidx.work.WorkInfo

import unnamed.StatisticsLog

internal class WorkInfoCollector {
    public suspend fun handle(workInfo: List<WorkInfo>) {
        StatisticsLog.log("SendRecommendationWorker flow: workInfo=${workInfo.firstOrNull()}")
    }
}
