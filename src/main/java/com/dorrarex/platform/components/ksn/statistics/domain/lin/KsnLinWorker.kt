/*
 * Sends licence statistics from a WorkManager coroutine worker, taking the interactor lazily from
 * the nearest Kodein container.
 */
package com.dorrarex.platform.components.ksn.statistics.domain.lin

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI
import org.kodein.di.instance
import unnamed.LicenseStatisticsInteractor

class KsnLinWorker(
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams), DIAware {

    override val di: DI by closestDI(context)

    private val licenseStatisticsInteractor: LicenseStatisticsInteractor by instance()

    override suspend fun doWork(): Result {
        // The result is success whatever the send does; an exception thrown by the send still
        // propagates and WorkManager counts it as failure.
        licenseStatisticsInteractor.sendLicenseStatistics()
        return Result.success()
    }
}
