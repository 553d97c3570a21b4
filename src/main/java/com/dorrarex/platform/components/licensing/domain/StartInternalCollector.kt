/*
 * Starts or stops LIN statistics work when the LIN statistic is switched on or off. Enabling
 * launches a LinUpdatesRoutine in the service scope and enqueues a periodic
 * SendRecommendationWorker that needs a network connection. That work goes under a unique name,
 * with a policy that LinWorkPolicy picks from the work already tagged. Enabling also starts one
 * work-info observer if none is active. Disabling, under a lock on the service, cancels the tagged
 * work, the observer job and every tracked LIN job.
 */
package com.dorrarex.platform.components.licensing.domain

import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager

import com.dorrarex.platform.components.licensing.domain.worker.SendRecommendationWorker

import java.util.concurrent.TimeUnit

import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.toJavaDuration

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import kotlinx.datetime.Instant

import unnamed.LinWorkPolicy
import unnamed.StatisticsLog

internal class StartInternalCollector(private val service: LicenseStatisticsServiceImpl) {
    public suspend fun onEnabled(enabled: Boolean) {
        if (enabled) {
            StatisticsLog.log("LIN updates started")

            service.linJobs.add(service.scope.launch { LinUpdatesRoutine(service).run() })

            // The repeat interval and the initial delay both come from config.period, so the first
            // run waits a whole period; with a 60-minute period, the first send comes no sooner
            // than an hour after enabling.
            val request = PeriodicWorkRequest
                .Builder(
                    SendRecommendationWorker::class.java,
                    service.config.period.inWholeMilliseconds.milliseconds.toJavaDuration()
                )
                .setConstraints(
                    Constraints
                        .Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .setInitialDelay(
                    service.config.period.inWholeMilliseconds,
                    TimeUnit.MILLISECONDS
                )
                .addTag("LIN_WORKER")
                .build()

            val manager = WorkManager.getInstance(service.context)
            // get() blocks the calling thread until WorkManager returns the list of tagged work.
            val workers: List<WorkInfo> =
                manager.getWorkInfosByTag("LIN_WORKER").get()

            val policy = LinWorkPolicy.refreshPolicy(
                workers,
                service.config.period,
                Instant.fromEpochMilliseconds(service.clock.millis())
            )

            StatisticsLog.log("LIN refresh policy: $policy")

            manager.enqueueUniquePeriodicWork(
                "SendRecommendationWorker",
                policy,
                request
            )

            // The check is also true for a null job, so an observer starts on the first enable or
            // after a disable cleared the job, and repeated enables don't stack observers.
            if (service.workInfoJob?.isActive != true) {
                val workInfo = manager
                    .getWorkInfosForUniqueWorkFlow("SendRecommendationWorker")

                val collector = WorkInfoCollector()

                service.workInfoJob =
                    workInfo
                        .onEach { collector.handle(it) }
                        .launchIn(service.scope)
            }

            StatisticsLog.log("License Statistics Worker enqueued")
        } else {
            StatisticsLog.log("Lin updates ended")

            synchronized(service) {
                val manager = WorkManager.getInstance(service.context)

                manager.cancelAllWorkByTag("LIN_WORKER")

                service.workInfoJob?.cancel()

                service.workInfoJob = null
                service.linJobs.forEach { it.cancel() }
                service.linJobs.clear()
            }
        }
    }
}
