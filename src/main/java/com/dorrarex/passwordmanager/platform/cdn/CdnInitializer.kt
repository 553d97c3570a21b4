/*
 * Starts CDN remote-config loading at app start, depending on whether the EULA is accepted. If it
 * is not, the unique "CdnRemoteConfigWork" job is cancelled and an EulaListener is registered on
 * eulaChecker. If it is and setting 54 is on, the job is cancelled, up to three direct fetches run
 * on the IO dispatcher, and then the worker is scheduled again. If the setting is off, the worker
 * is only scheduled. cdnInteractor must be a CdnInteractorImpl, because every path casts it.
 */
package com.dorrarex.passwordmanager.platform.cdn

import com.dorrarex.platform.components.configuration.cdn.domain.CdnInteractorImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppSettings2
import unnamed.FetchCompleted as CdnFetchCompleted
import unnamed.EulaListener
import unnamed.EulaState
import unnamed.LaunchHelper
import unnamed.NetworkStateMonitor3
import unnamed.CdnInteractor as WizardNavigator

class CdnInitializer(
    private val eulaChecker: EulaState,
    private val applicationScope: CoroutineScope,
    private val cdnInteractor: WizardNavigator,
    private val networkProvider: NetworkStateMonitor3
) {
    fun initialize() {
        val wizardFinished = EulaState.isAccepted()
        if (wizardFinished) {
            val bWebsiteIconsEnabled = AppSettings2.getBoolean(54)
            if (bWebsiteIconsEnabled) {
                applicationScope.launch {
                    // The finally block reschedules the worker whether the fetch succeeds, ends
                    // without success, throws or is cancelled.
                    try {
                        val interactor = cdnInteractor as CdnInteractorImpl
                        LaunchHelper.log("CdnInteractorImpl.cancelWorker()")
                        interactor.workManager.value.cancelUniqueWork("CdnRemoteConfigWork")
                        withContext(Dispatchers.IO) {
                            fetchCdnConfigWithRetry(3, 20000L)
                        }
                    } finally {
                        (cdnInteractor as CdnInteractorImpl).scheduleWorker()
                    }
                }
            } else {
                // make sure it's scheduled
                (cdnInteractor as CdnInteractorImpl).scheduleWorker()
            }
            return
        }
        val interactor = cdnInteractor as CdnInteractorImpl
        LaunchHelper.log("CdnInteractorImpl.cancelWorker()")
        interactor.workManager.value.cancelUniqueWork("CdnRemoteConfigWork")
        eulaChecker.listeners.add(EulaListener(this))
    }

    private suspend fun fetchCdnConfigWithRetry(
        maxAttempts: Int,
        maxDelay: Long
    ): Any? {
        var attempt = 0
        var result: Any? = null

        // attempt is incremented after the comparison, so maxAttempts 3 runs attempts 1, 2 and 3.
        // There is no wait before the first attempt and maxDelay before each later one, so with
        // 20000 the total wait is at most 40000 ms.
        while (attempt++ < maxAttempts) {
            delay(if (attempt == 1) 0L else maxDelay)

            // When there is no connection no fetch happens, and result keeps the previous
            // attempt's value, or null if no fetch has run yet.
            if (networkProvider.isConnected) {
                result = (cdnInteractor as CdnInteractorImpl).fetchAndActivate(true).getOrNull()
            }

            // Only a CdnFetchCompleted result ends the loop early; any other result left after the
            // last attempt is returned as it is.
            if (result == CdnFetchCompleted) {
                return result
            }
        }

        return result
    }
}
