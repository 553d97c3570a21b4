package com.dorrarex.platform.components.ksn.statistics.domain.lin

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.dorrarex.platform.wrappers.ksn.core.time.control.KsnTimeControlWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.launch
import unnamed.ActivationLicenseProvider
import unnamed.CoroutineDispatchers
import unnamed.DispatchersProvider
import unnamed.KsnStatisticsConfiguration
import unnamed.KsnStatisticsDataStore
import unnamed.KsnStatisticsInteractor
import unnamed.LicenseStatisticsInteractor
import unnamed.Logger2
import unnamed.OnceTask
import java.util.concurrent.atomic.AtomicBoolean

class KsnLinService(
    private val context: Context,
    private val ksnTimeControlWrapper: KsnTimeControlWrapper,
    private val configuration: KsnStatisticsConfiguration,
    private val licenseStatisticsInteractor: LicenseStatisticsInteractor,
    private val activationLicenseProvider: ActivationLicenseProvider?,
    private val ksnStatisticsInteractor: KsnStatisticsInteractor,
    private val ksnStatisticsDataStore: KsnStatisticsDataStore,
    dispatchersProvider: DispatchersProvider
) : OnceTask() {

    private val scope = CoroutineScope((dispatchersProvider as CoroutineDispatchers).main)

    private var sendingJob: Job? = null

    private val jobs = mutableListOf<Job>()

    private var internalJob: Job? = null

    private val running = AtomicBoolean(false)

    /**
     * Synchronized because jobs is a plain list mutated on every call.
     */
    @Synchronized
    override fun execute() {
        // Cancels earlier first-sending jobs before starting a new one, so only one runs per
        // execute.
        jobs.forEach { job ->
            job.cancel()
        }
        jobs.clear()
        jobs.add(scope.launch {
            startFirstSending()
        })

        internalJob?.cancel()
        internalJob = scope.launch {
            startInternal()
        }
    }

    private suspend fun startInternal() {
        licenseStatisticsInteractor.observeUserLicenseStatistics()
            .debounce(configuration.lagInSec * 1_000L)
            .collect { userLicenseStatistics ->
                Logger2.log("work started")
                val workRequest = OneTimeWorkRequestBuilder<KsnLinWorker>()
                    .build()
                WorkManager.getInstance(context)
                    .enqueueUniqueWork(Constants.WORKER_NAME_LIN, ExistingWorkPolicy.REPLACE, workRequest)
            }
    }

    private suspend fun startFirstSending() {
        // Without a provider there is no first sending; the listener started by execute still
        // runs.
        val provider = activationLicenseProvider ?: return

        var runCount = 0

        provider.getActivationLicenses()
            .takeWhile { runCount++ < 1 }
            .onEach {
                Logger2.log("start sending, runCount = $runCount")
            }
            .filter { !running.getAndSet(true) }
            .map { licenseWithStatuses ->
                running.set(true)
                licenseStatisticsInteractor.sendLicenseStatistics()
            }
            .onEach { isStatisticsSent ->
                Logger2.log("onEach, isStatisticsSent = $isStatisticsSent")
                // Clears the flag so a later execute can send again.
                running.set(false)
            }
            .collect()

    }


    companion object {
        private val TAG = KsnLinService::class.simpleName
    }
}
