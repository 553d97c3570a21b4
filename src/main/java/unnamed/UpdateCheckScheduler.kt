/*
 * Schedules the periodic app update check as one named unique job.
 */
package unnamed

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.dorrarex.platform.components.appupdate.impl.presentation.work.UpdateCheckWorker
import java.util.concurrent.TimeUnit
import kotlin.time.Duration

internal object UpdateCheckScheduler {

    /**
     * @param workManager WorkManager to use to schedule background work
     * @param interval interval to perform background checks
     */
    @JvmStatic
    fun schedule(workManager: WorkManager, interval: Duration) {
        // UPDATE applies this request to an already enqueued job of the same name rather than
        // adding a second one. Intervals below WorkManager's minimum periodic interval are raised
        // to it. Failed runs retry with exponential backoff starting at 5 minutes, and runs need a
        // connected network.
        workManager.enqueueUniquePeriodicWork(
            "PlatformAppUpdateCheckWork",
            ExistingPeriodicWorkPolicy.UPDATE,
            PeriodicWorkRequest.Builder(
                UpdateCheckWorker::class.java,
                interval.inWholeMilliseconds,
                TimeUnit.MILLISECONDS
            )
                .setBackoffCriteria(
                    BackoffPolicy.EXPONENTIAL,
                    5L,
                    TimeUnit.MINUTES
                )
                .setConstraints(Constraints(NetworkType.CONNECTED))
                .build()
        )
    }
}
