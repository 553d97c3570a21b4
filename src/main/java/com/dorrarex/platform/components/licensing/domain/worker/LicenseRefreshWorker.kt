/*
 * Refreshes a license in the background as a WorkManager coroutine job whose dependencies come
 * from the Kodein container. doWork skips the refresh when the configuration disables it;
 * otherwise it asks the interactor to refresh and maps the outcome to a result code. A successful
 * code finishes the job, and any other code is retried only while the time since license
 * installation is shorter than the refreshment period.
 */
package com.dorrarex.platform.components.licensing.domain.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseResultCode
import com.dorrarex.platform.wrappers.ksn.core.time.control.KsnTimeControlWrapper
import kotlinx.coroutines.flow.first
import kotlinx.datetime.Instant
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI
import org.kodein.di.instance
import unnamed.ComponentsLicensingConfiguration
import unnamed.LicenseActivationInteractor
import unnamed.LicenseDataStore
import kotlin.time.Duration

internal class LicenseRefreshWorker(
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams), DIAware {
    /**
     * The delegated properties below are resolved through this container, which is found from the
     * context given to the worker.
     */
    override val di: DI by closestDI(context)

    private val configuration: ComponentsLicensingConfiguration by instance()
    private val interactor: LicenseActivationInteractor by instance()
    private val licenseStore: LicenseDataStore by instance()
    private val ksnTimeControlWrapper: KsnTimeControlWrapper by instance()

    override suspend fun doWork(): Result {
        val refreshSettings = configuration.licenseRefreshSettings
        // A skipped refresh still returns success, so WorkManager does not schedule a retry for
        // it.
        if (!refreshSettings.isRefreshEnabled) {
            refreshSettings.onRefreshSkipped()
            return Result.success()
        }
        val refreshResult = interactor.refreshLicense()
        return createWorkerResult(
            refreshSettings.resultCodeOf(refreshResult),
            refreshSettings.ticketRefreshmentPeriod
        )
    }

    private suspend fun createWorkerResult(
        resultCode: LicenseResultCode,
        ticketRefreshmentPeriod: Duration
    ): Result {
        if (
            resultCode == LicenseResultCode.Success
            || resultCode == LicenseResultCode.TicketRefreshmentIsNotRequired
        ) {
            return Result.success()
        }
        // The current time is taken in epoch milliseconds, and the installation date is the first
        // value of the stored flow, so this line suspends until that value is available.
        val timeSinceInstallation = Instant.fromEpochMilliseconds(ksnTimeControlWrapper.currentTime)
            .minus(licenseStore.licenseInstallationDate.first())

        // Retry while the refreshment period since installation has not yet elapsed
        return when {
            // With a seven-day period, a failure three days after installation is retried, while a
            // failure eight days after installation ends as failure.
            timeSinceInstallation < ticketRefreshmentPeriod -> Result.retry()
            else -> Result.failure()
        }
    }
}
