/*
 * Background WorkManager job that resolves the CDN resources interactor from the closest Kodein DI
 * container, runs its fetch-and-activate step, logs the run, and reports success.
 */
package com.dorrarex.platform.components.configuration.cdn.domain

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import unnamed.CdnResourcesInteractor
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI
import org.kodein.di.instance
import unnamed.Logger

internal class CdnResourcesWorker(context: Context, workerParameters: WorkerParameters) :
    CoroutineWorker(context, workerParameters), DIAware {
    override val di: DI by closestDI(context)
    /**
     * Resolved lazily from the DI container on first access, so nothing is looked up until doWork
     * runs.
     */
    private val interactor: CdnResourcesInteractor by instance()
    override suspend fun doWork(): Result {
        (interactor as CdnResourcesInteractorImpl).fetchResourcesAndActivate(true)
        Logger.log("CdnResourcesWorker.doWork()")
        // No outcome of the fetch is checked, so a completed call always yields success.
        return Result.success()
    }
}
