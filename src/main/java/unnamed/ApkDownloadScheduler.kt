/*
 * Builds a one-time WorkManager request for DownloadApkWorker that carries the APK URL, the
 * optional SHA-256 hash and the resume flag, then enqueues it as named unique work.
 */
package unnamed

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.Operation
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.dorrarex.platform.components.appupdate.impl.presentation.work.DownloadApkWorker

object ApkDownloadScheduler {
    fun enqueueDownloadWork(workManager: WorkManager, url: String, apkHash: String?, resumeDownload: Boolean): Operation {
        // The request runs expedited while quota allows and as ordinary work otherwise, instead of
        // failing.
        val updateRequest = OneTimeWorkRequest.Builder(DownloadApkWorker::class.java)
            .setInputData(
                workDataOf(
                    "APK_URL" to url,
                    "ARG_APK_SHA256" to apkHash,
                    "ARG_RESUME_DOWNLOAD" to resumeDownload
                )
            ).setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .build()
        // REPLACE cancels any earlier job still queued or running under this name, so the latest
        // request wins.
        return workManager.enqueueUniqueWork(
            "PlatformAppUpdateDownloadWork",
            ExistingWorkPolicy.REPLACE,
            updateRequest
        )
    }
}
