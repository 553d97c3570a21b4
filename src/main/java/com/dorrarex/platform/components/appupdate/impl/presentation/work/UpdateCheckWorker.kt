/*
 * A WorkManager coroutine worker fetches the latest update info on the main dispatcher and
 * compares its version with the installed app version. When the update is newer, it stores the
 * update info and then tries up to three times to get APK download info, saving that info if a try
 * succeeds. If fetching the update info fails, the work is retried until the attempt limit from
 * configuration is passed. If reading the installed version fails, the work ends as failed.
 */
package com.dorrarex.platform.components.appupdate.impl.presentation.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import unnamed.AppUpdateConfiguration
import com.dorrarex.platform.components.appupdate.impl.data.datastore.AppUpdateDataStore
import unnamed.DispatchersProvider
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI
import org.kodein.di.instance
import unnamed.AppUpdateRepository
import unnamed.Logger
import unnamed.getOwnAppVersion

internal class UpdateCheckWorker(
    context: Context,
    workerParameters: WorkerParameters
) : CoroutineWorker(context, workerParameters), DIAware {

    /**
     * The Kodein bindings below are delegated lazily, so each dependency is looked up from this
     * container the first time doWork uses it.
     */
    override val di by closestDI(context)
    private val appUpdateRepository by instance<AppUpdateRepository>()
    private val appUpdateDataStore by instance<AppUpdateDataStore>()
    private val configuration: AppUpdateConfiguration by instance<AppUpdateConfiguration>()
    private val dispatchersProvider: DispatchersProvider by instance<DispatchersProvider>()

    override suspend fun doWork(): Result {
        return withContext(dispatchersProvider.main) {
            appUpdateRepository.getLatestUpdateInfo().fold(
                onSuccess = { updateInfo ->
                    applicationContext.getOwnAppVersion().fold(
                        onSuccess = { currentAppVersion ->
                            if (updateInfo.version <= currentAppVersion) {
                                Logger.info("No need to update")
                                Result.success()
                            } else {
                                Logger.info("Update found:\n$updateInfo")
                                // The update info is saved before any download attempt, so it is
                                // kept even when every download-info request fails.
                                appUpdateDataStore.saveLatestUpdateInfo(updateInfo)
                                var attempt = 1
                                val maxAttempts = 3
                                var result = appUpdateRepository.getApkDownloadInfo(updateInfo.url)
                                // Retry the download with a linearly growing delay
                                while (result.isFailure && attempt < maxAttempts) {
                                    // Trace: the first try fails, so the worker waits 10000 ms and
                                    // attempt becomes 2. The second try fails, so it waits 20000
                                    // ms and attempt becomes 3, which ends the loop. That gives at
                                    // most three calls and 30 s of waiting.
                                    delay(1000L * (attempt++) * 10)
                                    result = appUpdateRepository.getApkDownloadInfo(updateInfo.url)
                                }
                                if (result.isSuccess) {
                                    val downloadInfo = result.getOrThrow()
                                    appUpdateDataStore.saveDownloadInfo(downloadInfo)
                                }
                                // The result is success whether or not the download info was
                                // obtained, so WorkManager does not rerun the worker in that case.
                                Result.success()
                            }
                        }, onFailure = {
                            Logger.error("Error while reading current version")
                            Result.failure()
                        }
                    )
                }, onFailure = {
                    if (runAttemptCount > configuration.checkMaxRetries) {
                        // runAttemptCount starts at 0, so fetch failures are retried until the
                        // count passes checkMaxRetries.
                        Result.failure()
                    } else {
                        // With checkMaxRetries = 2, runs 0, 1 and 2 return retry and run 3 returns
                        // failure.
                        Result.retry()
                    }
                }
            )
        }
    }

    companion object
}
