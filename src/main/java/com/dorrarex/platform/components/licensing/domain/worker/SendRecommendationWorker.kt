/*
 * A background WorkManager job gets its dependencies through Kodein and asks the statistics
 * interactor to send a recommendation. It does this only while the configuration holds no
 * recommendation, and it reports success either way.
 */
package com.dorrarex.platform.components.licensing.domain.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.dorrarex.platform.components.licensing.domain.ComponentsLicensingConfiguration
import com.dorrarex.platform.components.licensing.domain.LicenseStatisticsInteractor
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI
import org.kodein.di.instance

class SendRecommendationWorker(
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams), DIAware {
    override val di: DI by closestDI(context)
    private val configuration: ComponentsLicensingConfiguration by instance()
    private val licenseStatisticsInteractor: LicenseStatisticsInteractor by instance()

    override suspend fun doWork(): Result {
        // A non-null configured recommendation skips the send entirely, so nothing is retried or
        // reported as failed.
        if (configuration.recommendation == null) licenseStatisticsInteractor.sendRecommendation()
        return Result.success()
    }
}
