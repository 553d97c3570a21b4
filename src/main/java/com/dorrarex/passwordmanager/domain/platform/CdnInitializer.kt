/*
 * Cancels the scheduled background CDN config work, then fetches the config directly on the IO
 * dispatcher with up to three spaced attempts. Afterwards it tells the interactor the work has
 * finished. The retry loop stops early once it has a non-empty config and skips fetching while the
 * network is unavailable.
 */
package com.dorrarex.passwordmanager.domain.platform

import com.dorrarex.platform.components.configuration.cdn.domain.CdnInteractorImpl

import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Initializer for Cdn.
 */
class CdnInitializer(
    private val networkChecker: NetworkChecker,
    private val cdnInteractor: CdnInteractor,
) {
    @Suppress("TooGenericExceptionCaught")
    suspend fun initialize() {
        // Throws ClassCastException for any other implementation; afterwards cdnInteractor is
        // smart-cast, which gives access to workManager.
        cdnInteractor as CdnInteractorImpl
        try {
            Logger.d("CdnInteractorImpl.cancelWorker()")
            cdnInteractor.workManager.value.cancelUniqueWork("CdnRemoteConfigWork")
            // Waits 5 s × 4 = 20,000 ms between attempts, so three attempts span about 40 s.
            fetchCdnConfigWithRetry(
                maxRetryAttemptCount = 3,
                delayMaxInMilliseconds = 5.seconds.inWholeMilliseconds * 4,
            )
        } finally {
            // Runs even on failure or cancellation.
            cdnInteractor.onWorkFinished()
        }
    }

    private suspend fun fetchCdnConfigWithRetry(
        maxRetryAttemptCount: Int,
        delayMaxInMilliseconds: Long,
    ): CdnConfig? = withContext(Dispatchers.IO) {
        var counter = 0
        var result: CdnConfig? = null

        // The first attempt runs at once; later ones wait; a result is kept when the network is down
        while ((result == null || result == CdnConfig.EMPTY) && counter++ < maxRetryAttemptCount) {
            delay(if (counter == 1) 0 else delayMaxInMilliseconds)
            if (networkChecker.isAvailable()) {
                result = (cdnInteractor as CdnInteractorImpl).fetchConfig(true).getOrNull()
            }
        }
        result
    }
}
