/*
 * Schedules a one-off KsnQ2Worker through WorkManager every time the KSNQ2 switch flow emits,
 * whether the value is on or off. execute cancels any earlier collection and starts a new one on
 * the main dispatcher, so one collector is active at a time. The worker decides whether anything
 * is actually sent.
 */
package com.dorrarex.platform.components.ksn.statistics.domain

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.dorrarex.platform.components.ksn.statistics.KsnStatisticType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.CoroutineDispatchers
import unnamed.DispatchersProvider
import unnamed.KsnQ2StatisticsInteractor
import unnamed.KsnStatisticsConfiguration
import unnamed.KsnStatisticsInteractor
import unnamed.Logger as Logger2
import unnamed.OnceTask

class KsnQ2Service(
    private val ksnQ2StatisticsInteractor: KsnQ2StatisticsInteractor,
    private val configuration: KsnStatisticsConfiguration,
    private val ksnStatisticsInteractor: KsnStatisticsInteractor,
    dispatchersProvider: DispatchersProvider,
    private val context: Context
) : OnceTask() {

    private val scope = CoroutineScope((dispatchersProvider as CoroutineDispatchers).main)

    private var job: Job? = null

    override fun execute() {
        Logger2.log("startInternal")
        // Without this cancel, repeated execute calls would stack collectors that each enqueue the
        // worker on every emission.
        job?.cancel()
        job = scope.launch {
            startInternal()
        }
    }

    private suspend fun startInternal() {
        ksnStatisticsInteractor.observe(KsnStatisticType.KSNQ2)
            .collect {
                try {
                    Logger2.log("work started")
                    val workRequest = OneTimeWorkRequestBuilder<KsnQ2Worker>()
                        .build()
                    WorkManager.getInstance(context)
                        .enqueueUniqueWork(Constants.WORKER_NAME_KSNQ2, ExistingWorkPolicy.REPLACE, workRequest)
                } catch (e: Throwable) {
                    Logger2.log("work error", e)
                }

            }
    }

    companion object {
        private val TAG = KsnQ2Service::class.java.simpleName
    }
}
