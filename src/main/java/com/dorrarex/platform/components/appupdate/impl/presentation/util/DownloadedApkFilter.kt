/*
 * Adapts a collector of single WorkInfo values so it can collect whole lists, passing on one entry
 * per list.
 */
package com.dorrarex.platform.components.appupdate.impl.presentation.util

import androidx.work.WorkInfo
import kotlinx.coroutines.flow.FlowCollector
import java.io.File

/**
 * Drops succeeded downloads whose APK file or hash is missing and emits the latest remaining work info.
 */
class DownloadedApkFilter(private val downstreamFlow: FlowCollector<WorkInfo?>) :
    FlowCollector<List<WorkInfo>> {
    override suspend fun emit(value: List<WorkInfo>) {
        val apkDownloaded = value.filter { workInfo ->
            if (workInfo.state != WorkInfo.State.SUCCEEDED) {
                // Any state other than SUCCEEDED is kept unchecked.
                return@filter true
            }

            // A missing path becomes an empty string, so File can still be built.
            val file = File(workInfo.outputData.getString("RESULT_DOWNLOADED_APK") ?: "")

            return@filter file.isExistingFile()
                    && !workInfo.outputData.getString("RESULT_DOWNLOADED_APK_HASH")
                .isNullOrEmpty()
        }
        // Null when the list is empty or every entry was dropped.
        downstreamFlow.emit(value = apkDownloaded.lastOrNull())
    }
}
