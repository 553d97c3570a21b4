/*
 * Starts licence statistics work: each execute cancels and relaunches two coroutines on the main
 * dispatcher, one running the first-sending routine and one following the LIN switch. Both helpers
 * are given this service itself, so they can reach its public fields, such as sendingJob, the
 * running flag and the injected stores and interactors.
 */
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
import unnamed.Logger as Logger2
import unnamed.OnceTask
import java.util.concurrent.atomic.AtomicBoolean

class KsnLinService(
    val context: Context,
    val ksnTimeControlWrapper: KsnTimeControlWrapper,
    val configuration: KsnStatisticsConfiguration,
    val licenseStatisticsInteractor: LicenseStatisticsInteractor,
    val licenseStatisticsProvider: ActivationLicenseProvider?,
    val ksnStatisticsInteractor: KsnStatisticsInteractor,
    val ksnStatisticsDataStore: KsnStatisticsDataStore,
    dispatchersProvider: DispatchersProvider
) : OnceTask() {

    /**
     * The scope is never cancelled as a whole; only the jobs launched in it are.
     */
    val scope = CoroutineScope((dispatchersProvider as CoroutineDispatchers).main)

    var sendingJob: Job? = null

    val jobs = mutableListOf<Job>()

    private var internalJob: Job? = null

    val running = AtomicBoolean(false)

    @Synchronized
    override fun execute() {
        // Every earlier first-sending job is cancelled and the list cleared before the new one is
        // added, so after execute the list holds exactly one job.
        jobs.forEach { job ->
            job.cancel()
        }
        jobs.clear()
        jobs.add(scope.launch {
            startFirstSending()
        })

        // Cancelling the old collector first leaves a single LIN watcher active.
        internalJob?.cancel()
        internalJob = scope.launch {
            startInternal()
        }
    }

    /** Follows the LIN switch: on, the updates are watched and the periodic LIN worker scheduled; off, both stop. */
    private suspend fun startInternal() = LinStartCollector(this).run()

    /** The first run after install or update sends the licence statistics. */
    private suspend fun startFirstSending() = FirstSendingRoutine(this).run()

    companion object {
        private val TAG = KsnLinService::class.simpleName
    }
}
