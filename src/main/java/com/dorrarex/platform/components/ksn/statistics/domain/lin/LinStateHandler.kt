/*
 * Handles each change of the LIN switch. When it is enabled, a LinUpdatesCollector is launched
 * into service.jobs, a periodic KsnLinWorker needing a network connection is enqueued at the
 * configured interval, and a job starts logging that work's state. When it is disabled, the tagged
 * work, the logging job and every job in service.jobs are cancelled. The scope, jobs and
 * sendingJob it uses are shared through service.
 */
package com.dorrarex.platform.components.ksn.statistics.domain.lin

import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.datetime.Instant
import unnamed.Logger

class LinStateHandler(private val service: KsnLinService) {
    suspend fun onEnabledChanged(enabled: Boolean) {
        if (enabled) {
            Logger.log("LIN updates started")
            service.jobs.add(service.scope.launch { LinUpdatesCollector(service).run() })

            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            // The same interval is both the period and the initial delay, so the first run comes
            // one interval after enqueueing.
            val delay = service.configuration.ksnLinInterval
            val request = PeriodicWorkRequest.Builder(
                KsnLinWorker::class.java,
                java.time.Duration.ofMillis(delay.inWholeMilliseconds)
            )
                .setConstraints(constraints)
                .setInitialDelay(delay.inWholeMilliseconds, TimeUnit.MILLISECONDS)
                .addTag("LIN_WORKER")
                .build()

            val workManager = WorkManager.getInstance(service.context)

            // get() blocks the calling thread until WorkManager returns the list.
            val workInfos: List<WorkInfo> = workManager.getWorkInfosByTag("LIN_WORKER").get()
            val persistentSystemNow = Instant.fromEpochMilliseconds(service.ksnTimeControlWrapper.currentTime)
            // Re-enqueue only when the next run lies further away than one interval
            val refreshPolicy = when {
                workInfos.isEmpty() -> {
                    ExistingPeriodicWorkPolicy.KEEP
                }
                // Example with a 60-minute interval: a next run 90 minutes away is replaced and
                // restarts 60 minutes from now, while one 30 minutes away is kept.
                workInfos.first().nextScheduleTimeMillis > persistentSystemNow.toEpochMilliseconds() + delay.inWholeMilliseconds -> {
                    ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE
                }
                else -> {
                    ExistingPeriodicWorkPolicy.KEEP
                }
            }
            Logger.log("LIN refresh policy: $refreshPolicy")
            workManager.enqueueUniquePeriodicWork(
                "KsnLinWorker",
                refreshPolicy,
                request,
            )

            // A null or finished sendingJob is replaced, so repeated enables reuse a logging job
            // that is still running.
            if (service.sendingJob?.isActive != true) {
                val flow =
                    workManager.getWorkInfosForUniqueWorkFlow("KsnLinWorker")
                service.sendingJob = flow
                    .onEach(SendRecommendationWorkerCollector()::collect)
                    .launchIn(service.scope)
            }

            Logger.log("License Statistics Worker enqueued")
        } else {
            Logger.log("Lin updates ended")
            // Resetting sendingJob to null lets the next enable start a new logging job; clearing
            // jobs drops the cancelled jobs.
            synchronized(service) {
                val workManager = WorkManager.getInstance(service.context)
                workManager.cancelAllWorkByTag("LIN_WORKER")
                service.sendingJob?.cancel()
                service.sendingJob = null
                service.jobs.forEach { it.cancel() }
                service.jobs.clear()
            }
        }
    }
}
