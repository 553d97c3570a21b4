package com.dorrarex.platform.components.configuration.cdn.domain

import android.util.Patterns
import androidx.core.os.bundleOf
import androidx.work.Constraints
import androidx.work.WorkManager
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import com.dorrarex.platform.components.configuration.cdn.data.CdnDataStoreImpl
import com.dorrarex.platform.components.configuration.cdn.data.models.CdnFlagDto
import com.dorrarex.platform.components.configuration.cdn.data.models.CdnRequestInfo
import com.dorrarex.platform.components.configuration.cdn.models.CdnValue.Source
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.Analytics
import unnamed.CdnAbstractInteractor
import unnamed.CdnDataStore
import unnamed.CdnDefaultsRepository
import unnamed.CdnInteractor
import unnamed.CdnRepository
import unnamed.CdnValue
import unnamed.ComponentsCdnConfiguration
import unnamed.DispatchersProvider
import unnamed.FetchCompleted
import unnamed.FetchSkipped
import unnamed.LaunchHelper

/**
 * Resolves CDN flag values by merging remotely fetched flags, stored per locale, with bundled
 * defaults. It publishes the merged map through flagsState for getValue and schedules periodic
 * background fetches through WorkManager.
 */
internal class CdnInteractorImpl(
    configuration: ComponentsCdnConfiguration,
    private val cdnDataStore: CdnDataStore,
    private val cdnRepository: CdnRepository,
    cdnDefaultsRepository: CdnDefaultsRepository,
    dispatchersProvider: DispatchersProvider,
    private val analytics: Analytics,
    private val workManagerGetter: () -> WorkManager,
) : CdnAbstractInteractor(configuration, cdnDefaultsRepository), CdnInteractor {

    /** Built on first use; CdnInitializer cancels the unique work through it. */
    val workManager = lazy { workManagerGetter() }

    /**
     * Serializes fetchAndActivate, so two concurrent calls cannot both fetch, store and publish
     * state at the same time; withLock releases it even when the body throws.
     */
    private val mutex = Mutex()

    private val scope = CoroutineScope(dispatchersProvider.main)

    /**
     * Null means nothing has been published yet, and getValue suspends until it is non-null.
     * Wrapping the map in Result lets a processing failure be published as state instead of
     * thrown.
     */
    private val flagsState by lazy { MutableStateFlow<Result<Map<String, CdnValue>>?>(null) }

    init {
        // The != true check counts a null pattern or matcher as a mismatch. An invalid URL is only
        // reported, and construction continues.
        if (Patterns.WEB_URL?.matcher(configuration.url)?.matches() != true) {
            analytics.logEvent(bundleOf(), "cdn_update_cfg_invalid_url")
        }
    }

    /**
     * Every default key and every remote key gets a value: a non-null remote value wins, otherwise
     * the default is used. For example, defaults {a="1"} and remote {a=null, b="2"} give a="1"
     * from DEFAULTS and b="2" from REMOTE. A remote key with a null value and no default makes the
     * whole result a failure. An exception from getDefaults happens outside runCatching and
     * propagates.
     */
    private suspend fun processFlags(remoteFlags: Map<String, String?>?): Result<Map<String, CdnValue>> {
        val defaults = cdnDefaultsRepository.getDefaults()
        return runCatching {
            val flagNames = defaults.keys + (remoteFlags?.keys ?: emptySet())
            flagNames.associateWith { flagName ->
                val updatedValue = remoteFlags?.get(flagName)
                val defaultValue = defaults[flagName]

                when {
                    updatedValue != null -> CdnValue(updatedValue, Source.REMOTE)

                    defaultValue != null -> CdnValue(defaultValue, Source.DEFAULTS)

                    else -> error("Default value isn't specified for flag $flagName")
                }
            }
        }
    }

    /**
     * Returns success(FetchCompleted) after a successful fetch and the fetch's own failure when it
     * fails. It returns success(FetchSkipped) when the interval has not elapsed or updates are
     * disabled.
     */
    override suspend fun fetchAndActivate(isForce: Boolean): Result<Any> = mutex.withLock {
        // Unless forced, fetch only when the last request is older than the minimal interval
        val isFetchNeeded = isForce || isFetchDue(
            (cdnDataStore as CdnDataStoreImpl).lastRequestInfo.first(),
            (configuration as ComponentsCdnConfiguration).minFetchInterval,
        )

        val remoteFlags = if (isFetchNeeded && (updatesEnabled as AtomicBoolean).get()) {
            val response = fetch()
            LaunchHelper.log("CdnInteractorImpl.fetchAndActivate fetch response = $response")
            // Flags are stored and published only on success. An exception while saving is
            // rethrown out of this method rather than turned into a failed Result.
            response.getOrNull()?.let { storeFlags(it) }
            response.map { FetchCompleted }
        } else {
            Result.success(FetchSkipped)
        }

        LaunchHelper.log(
            "CdnInteractorImpl.fetchAndActivate(isForce = $isForce, updatesEnabled = ${(updatesEnabled as AtomicBoolean).get()}): result = $remoteFlags",
        )

        // With no state published yet, stored flags (or defaults alone) are published so getValue
        // does not wait on a fetch that was skipped or failed.
        if (flagsState.value == null) {
            // If flags were stored earlier, they are resolved with the current locale. Otherwise
            // the state is built from defaults alone.
            val hasStoredFlags = (cdnDataStore as CdnDataStoreImpl).flags.first() != null
            flagsState.value = if (hasStoredFlags) observeFlagsInternal().first() else processFlags(null)
        }

        remoteFlags
    }

    /**
     * Waits for the first published state and never triggers a fetch itself. Result.map never
     * yields null, so the second filterNotNull passes every state through. An unknown key gives
     * success(null), and a failed state gives that failure.
     */
    override suspend fun getValue(key: String): Result<CdnValue?> = flagsState
        .filterNotNull()
        .map { state -> state.map { flags -> flags[key] } }
        .filterNotNull()
        .first()

    /**
     * combine emits only after both stored flags and the locale have emitted. flatMapLatest drops
     * an unfinished processFlags run when either input changes. catch turns upstream errors into a
     * failure emission.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private fun observeFlagsInternal(): Flow<Result<Map<String, CdnValue>>> {
        val storedFlags = (cdnDataStore as CdnDataStoreImpl).flags
            .filterNotNull()

        return combine(
            storedFlags,
            (configuration as ComponentsCdnConfiguration).localeProvider,
        ) { flags, locale -> flagValuesForCountry(flags, locale) }
            .flatMapLatest { flags -> flow { emit(processFlags(flags)) } }
            .catch { emit(Result.failure(it)) }
    }

    override fun scheduleWorker() {
        val interval = (configuration as ComponentsCdnConfiguration).minFetchInterval

        val constraints =
            Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

        // The interval serves as both the period and the initial delay, so the first run does not
        // happen at enqueue time. WorkManager clamps periods below its minimum of 15 minutes.
        val workRequest = PeriodicWorkRequest
            .Builder(
                CdnWorker::class.java,
                interval.inWholeMilliseconds,
                TimeUnit.MILLISECONDS,
            )
            .setInitialDelay(interval.inWholeMilliseconds, TimeUnit.MILLISECONDS)
            .setConstraints(constraints)
            .build()

        LaunchHelper.log("CdnInteractorImpl.scheduleWorker(): interval = $interval")

        // UPDATE keeps a single job under this unique name and applies the new request to an
        // already scheduled one instead of adding a second.
        workManager.value.enqueueUniquePeriodicWork(
            WORK_TAG,
            ExistingPeriodicWorkPolicy.UPDATE,
            workRequest,
        )
    }

    /**
     * Removing activated flags runs only after setFlags succeeds. A failure in either step is
     * logged and rethrown before any state is published.
     */
    private suspend fun storeFlags(flags: List<CdnFlagDto>) {
        val dataStore = cdnDataStore as CdnDataStoreImpl
        try {
            dataStore.setFlags(flags)
            dataStore.removeActivatedFlags()
        } catch (e: Exception) {
            analytics.logEvent(bundleOf(), "cdn_update_cfg_save_err")
            throw e
        }

        val updated = observeFlagsInternal().first()
        flagsState.emit(updated)

        LaunchHelper.log("CdnInteractorImpl.storeFlags() updated state = $updated")
    }

    /**
     * The timestamp and outcome are recorded for failed requests too. isFetchDue reads this record
     * on the next fetchAndActivate call.
     */
    private suspend fun fetch() = cdnRepository.fetch().also {
        val now = System.currentTimeMillis()
        val isSuccessful = it.isSuccess
        val requestInfo = CdnRequestInfo(now, isSuccessful)

        (cdnDataStore as CdnDataStoreImpl).setLastRequestInfo(requestInfo)
    }

    private companion object {
        /**
         * Unique work name shared by scheduleWorker and the cancellation described on workManager.
         */
        private const val WORK_TAG = "CdnRemoteConfigWork"
    }
}
