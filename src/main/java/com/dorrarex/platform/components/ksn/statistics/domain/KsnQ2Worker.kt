/*
 * Runs the KSNQ2 send as a WorkManager coroutine worker, resolving the interactor lazily from the
 * nearest Kodein container of the context.
 */
package com.dorrarex.platform.components.ksn.statistics.domain

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI
import org.kodein.di.instance
import unnamed.KsnQ2StatisticsInteractor

class KsnQ2Worker(
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams), DIAware {

    override val di: DI by closestDI(context)

    private val ksnQ2StatisticsInteractor: KsnQ2StatisticsInteractor by instance()

    override suspend fun doWork(): Result {
        // A false result, including the switch being off, is reported as failure, which
        // WorkManager does not retry.
        return if (ksnQ2StatisticsInteractor.sendKsnQ2()) {
            Result.success()
        } else {
            Result.failure()
        }
    }
}
