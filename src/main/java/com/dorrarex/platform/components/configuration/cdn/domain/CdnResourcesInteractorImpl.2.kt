/*
 * Keeps locally cached CDN string packs and raw files in step with a remote version list, on top
 * of the shared fetch-interval logic of CdnAbstractInteractor. A fetch first reads the remote
 * version list, then updates the strings for the current locale, downloads the raw files that are
 * new or outdated, and deletes local raw files that the list no longer names. Versions are
 * recorded in resourcesDataStore only after the matching content is saved. fetchMutex keeps
 * version lookups and saves from separate fetches from interleaving.
 */
package com.dorrarex.platform.components.configuration.cdn.domain

import androidx.core.os.bundleOf
import com.dorrarex.platform.components.configuration.cdn.data.models.CdnRequestInfo
import com.dorrarex.platform.components.configuration.cdn.data.models.CdnResourcesTypeDto
import com.dorrarex.platform.components.configuration.cdn.data.models.CdnResourcesVersionDto
import androidx.work.WorkManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.io.File
import java.util.Locale
import unnamed.CdnAbstractInteractor
import unnamed.CdnDefaultsRepository
import unnamed.CdnRepository
import unnamed.CdnResourcesDataStore
import unnamed.CdnResourcesInteractor
import unnamed.Analytics
import unnamed.ComponentsCdnConfiguration
import unnamed.DispatchersProvider
import unnamed.Logger
import unnamed.ResourcesFetched
import unnamed.ResourcesNotFetched

internal class CdnResourcesInteractorImpl(
    configuration: ComponentsCdnConfiguration,
    private val resourcesDataStore: CdnResourcesDataStore,
    private val cdnRepository: CdnRepository,
    cdnDefaultsRepository: CdnDefaultsRepository,
    dispatchersProvider: DispatchersProvider,
    private val analytics: Analytics,
    private val workManagerGetter: () -> WorkManager,
) : CdnAbstractInteractor(
    configuration = configuration,
    cdnDefaultsRepository = cdnDefaultsRepository
), CdnResourcesInteractor {

    private val workManager by lazy { workManagerGetter() }

    /**
     * Held for a whole fetch, from reading the remote version list through saving, and shared by
     * fetchResources and fetchByLocale; kotlinx Mutex is not reentrant, so nothing inside a locked
     * block may lock it again.
     */
    private val fetchMutex = Mutex()
    private val scope = CoroutineScope(dispatchersProvider.main)

    /**
     * A non-forced call goes on only when isFetchDue accepts the stored request info and
     * configuration.minFetchInterval. Even a forced call is turned away while updatesEnabled is
     * off.
     */
    override suspend fun fetchResourcesAndActivate(isForce: Boolean): Result<Any> = run {
        if (!isForce && !isFetchDue(
                info = resourcesDataStore.flow.first(),
                minFetchInterval = configuration.minFetchInterval
            )
        ) {
            Result.success(ResourcesNotFetched)
        } else if (!updatesEnabled.get()) {
            Result.success(ResourcesNotFetched)
        } else {
            fetchResources()
            Result.success(ResourcesFetched)
        }
    }.also { result ->
        Logger.info("CdnInteractorImpl.fetchResourcesAndActivate(isForce = $isForce, updatesEnabled = ${updatesEnabled.get()}): result = $result")
    }

    private suspend fun fetchResources() {
        coroutineScope {
            fetchMutex.withLock {
                // Nothing is fetched unless the version list arrives. The order is strings, then
                // raw downloads, then cleanup, and their returned Results are not inspected here.
                cdnRepository.fetchResourcesVersion().onSuccess { remoteFiles ->
                    fetchStrings(remoteVersions = remoteFiles, isForce = false)
                    fetchRaw(remoteFiles)
                    cleanupLocalResources(remoteFiles)
                }
            }
        }
    }

    /**
     * Fetches raw resources whose local info or file is missing, or whose local version is older than the remote one
     */
    private suspend fun fetchRaw(remoteFiles: List<CdnResourcesVersionDto>): Result<Unit> {
        // Local versions are read once, before filtering, so records saved by downloads in this
        // pass do not change which files are chosen.
        val localFiles = resourcesDataStore.getResourcesVersions()
        return remoteFiles
            .filter { it.type == CdnResourcesTypeDto.Raw }
            .filterTo(ArrayList()) { actualRemoteFile ->
                val actualLocalVersion = localFiles
                    ?.firstOrNull { localFile -> localFile.id == actualRemoteFile.id }

                when {
                    actualLocalVersion == null -> {
                        Logger.info("CdnInteractorImpl.fetchRaw local info is missing for ${actualRemoteFile.id} -> fetch")
                        true
                    }
                    // The path is workDirectory/raw/<id>, the same folder that
                    // cleanupLocalResourcesBlock scans, so a record whose file was deleted still
                    // triggers a download.
                    !File(File(configuration.workDirectory, "raw"), actualLocalVersion.id).exists() -> {
                        Logger.warn("CdnInteractorImpl.fetchRaw local file is missing for ${actualRemoteFile.id} -> fetch")
                        true
                    }
                    // Only a strictly newer remote version triggers a download: local 5 against
                    // remote 5 is skipped, while local 3 against remote 5 falls through to the
                    // else branch.
                    actualLocalVersion.version >= actualRemoteFile.version -> {
                        Logger.info("CdnInteractorImpl.fetchRaw nothing to update for ${actualRemoteFile.id}")
                        false
                    }
                    else -> {
                        Logger.info("CdnInteractorImpl.fetchRaw local version is old for ${actualRemoteFile.id} -> fetch")
                        true
                    }
                }
            }
            .let { copy ->
                rawFetchImpl(copy)
            }
    }

    /**
     * Cleans up local resources against [remoteFiles]
     */
    private suspend fun cleanupLocalResources(remoteFiles: List<CdnResourcesVersionDto>): Result<Unit> =
        coroutineScope {
            cleanupLocalResourcesBlock(remoteFiles)
        }

    /**
     * Check by [locale] whether language pack should be updated
     * And if need so, then [fetchStrings] values
     * The outcome is stored as the last request info in [resourcesDataStore]
     */
    private suspend fun fetchByLocale(locale: Locale) {
        val info = resourcesDataStore.flow.first() ?: return
        if (!isNeedToFetchByLocale(locale)) return

        fetchMutex.withLock {
            // On failure, a failed request info stamped with the current time is stored and the
            // locked block is left early.
            val remoteStringsVersions = cdnRepository.fetchResourcesVersion()
            if (remoteStringsVersions.isFailure) {
                Logger.error("CdnInteractorImpl.fetchResourcesVersion failed to fetch resources version file")
                resourcesDataStore.setLastResourcesRequestInfo(
                    info = CdnRequestInfo(
                        timestamp = System.currentTimeMillis(),
                        isSuccessful = false
                    )
                )
                return@withLock
            }

            // getOrThrow turns a failed strings fetch into a failure of this Result, so the stored
            // isSuccessful covers both the version lookup and the strings update.
            remoteStringsVersions.mapCatching { remoteVersions ->
                fetchStrings(remoteVersions = remoteVersions, isForce = true).getOrThrow()
            }.onFailure {
                Logger.error("CdnInteractorImpl.fetchResourcesVersion failed during resources update")
            }.run {
                resourcesDataStore.setLastResourcesRequestInfo(
                    info = CdnRequestInfo(
                        timestamp = System.currentTimeMillis(),
                        isSuccessful = isSuccess
                    )
                )
            }
        }
    }

    /**
     * Fetches strings for the current locale when the remote version is newer, missing locally, or [isForce] is set
     */
    private suspend fun fetchStrings(remoteVersions: List<CdnResourcesVersionDto>, isForce: Boolean): Result<Unit> {
        // Only the first value emitted by localeProvider is used. Strings entries are matched by
        // lowercased country code, so a locale with country "US" matches id "us".
        val localeToFetch = configuration.localeProvider.firstOrNull()
        val actualLocalVersion =
            resourcesDataStore
                .getResourcesVersions()
                ?.filter { fileInfo -> fileInfo.type == CdnResourcesTypeDto.Strings }
                ?.firstOrNull { fileInfo -> fileInfo.id == localeToFetch?.country?.lowercase(Locale.ROOT) }

        val actualRemoteVersion = remoteVersions
            .filter { fileInfo -> fileInfo.type == CdnResourcesTypeDto.Strings }
            .firstOrNull { fileInfo -> fileInfo.id == localeToFetch?.country?.lowercase(Locale.ROOT) }

        if (actualRemoteVersion == null) {
            Logger.warn("CdnInteractorImpl.fetchStrings no remote version found for $localeToFetch")
            return Result.success(Unit) // Just return, nothing to fetch, seems we don't have this language
        }

        // For example, local 2 against remote 3 updates, and a missing local entry updates. Local
        // 3 against remote 3 updates only when isForce is set, and otherwise the method returns
        // success without downloading.
        val needToUpdate = when {
            (actualLocalVersion != null && actualLocalVersion.version < actualRemoteVersion.version) -> true
            (actualLocalVersion == null) -> true
            (isForce) -> true
            else -> return Result.success(Unit) // Just return, nothing to update
        }

        if (!needToUpdate) return Result.success(Unit)

        return cdnRepository.fetchStrings()
            .mapCatching { remoteStrings ->
                try {
                    // Any exception from either save is logged to analytics and rethrown, so
                    // mapCatching reports it as a failed Result.
                    resourcesDataStore.saveLocalResourceVersion(actualRemoteVersion)
                    resourcesDataStore.setStrings(remoteStrings)
                } catch (ex: Exception) {
                    analytics.logEvent(bundleOf(), "cdn_download_resource_save_err")
                    throw ex
                }
                Logger.info("CdnInteractorImpl.fetchStrings saving new: $actualRemoteVersion, strings: $remoteStrings")
            }.onFailure {
                Logger.error("CdnInteractorImpl.fetchStrings failed")
            }
    }

    private suspend fun isNeedToFetchByLocale(locale: Locale): Boolean {
        // Uses only the current snapshot of stored strings.
        val stringsVersions = resourcesDataStore.observeStrings().first()

        // True when no stored strings exist (null) or none matches the locale's country, compared
        // case-insensitively; false only when a match is found.
        return stringsVersions?.none { localeVersion ->
            localeVersion.locale.lowercase(Locale.ROOT) == locale.country.lowercase(Locale.ROOT)
        } != false
    }

    private suspend fun rawFetchImpl(files: ArrayList<CdnResourcesVersionDto>): Result<Unit> {
        // coroutineScope returns only after every parallel download has finished.
        val results = coroutineScope { fetchRawResults(files) }
        // Returns the first failure in the order of the input list, not the first to complete in
        // time. It returns success when all downloads succeed or the list is empty.
        return results.firstOrNull { result ->
            result.isFailure
        } ?: Result.success(Unit)
    }

    /** Downloads each file in parallel; a file's version is kept only once it is downloaded. */
    private suspend fun CoroutineScope.fetchRawResults(files: List<CdnResourcesVersionDto>): List<Result<Unit>> =
        files.map { file ->
            async {
                // A version is saved only after its download succeeds, so a failed file keeps its
                // old version record and is retried on the next fetch.
                cdnRepository.fetchRaw(file.id)
                    .mapCatching { resourcesDataStore.saveLocalResourceVersion(file) }
                    .onFailure { analytics.logEvent(bundleOf(), "cdn_download_resource_save_err") }
            }
        }.awaitAll()

    /** Deletes the local raw files that the remote list no longer names, with their records. */
    private suspend fun cleanupLocalResourcesBlock(remoteFiles: List<CdnResourcesVersionDto>): Result<Unit> =
        withContext(Dispatchers.IO) {
            // listFiles returns null when the raw folder is missing. A file is kept when any
            // remote Raw entry has an id equal to its name.
            val removed = File(configuration.workDirectory, "raw").listFiles()
                ?.filter { file -> remoteFiles.none { it.type == CdnResourcesTypeDto.Raw && it.id == file.name } }
                ?.map { file -> file.delete().also { if (it) resourcesDataStore.removeLocalResourceVersion(CleanupLocalResourcesMapper(file.name)) } }
            // A null list (no folder) or an empty list counts as success. A single false from
            // delete makes the whole cleanup fail, although the other deletions still happen.
            if (removed?.all { it } != false) Result.success(Unit) else Result.failure(RuntimeException("Failed to cleanup raw files"))
        }
}
