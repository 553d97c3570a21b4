/*
 * Keeps CDN strings and raw files in line with the remote version list and serves them as flows. A
 * full fetch runs under fetchMutex: it loads the version list, then refreshes strings, downloads
 * changed raw files and deletes raw files no longer listed, all in parallel, and stores the
 * outcome with a timestamp. Strings come from a state flow that starts lazily and re-reads the
 * current locale's map whenever stored strings or the locale change. A locale whose country has no
 * stored strings triggers a download of all locales first.
 */
package com.dorrarex.platform.components.configuration.cdn.domain

import androidx.core.os.bundleOf
import com.dorrarex.platform.components.configuration.cdn.data.models.CdnRequestInfo
import com.dorrarex.platform.components.configuration.cdn.data.models.CdnResourcesTypeDto
import com.dorrarex.platform.components.configuration.cdn.data.models.CdnResourcesVersionDto
import java.io.File
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import unnamed.Analytics
import unnamed.CdnRepository
import unnamed.CdnResourcesDataStore
import unnamed.TimeProvider

internal class CdnResourcesInteractorImpl(
    private val resourcesDataStore: CdnResourcesDataStore,
    private val cdnRepository: CdnRepository,
    private val analytics: Analytics,
    private val timeProvider: TimeProvider,
    private val endpoint: CdnEndpoint,
    private val scope: CoroutineScope,
) : CdnResourcesInteractor {

    /**
     * Makes a full fetch and a locale-triggered string fetch wait for each other; a Mutex is not
     * reentrant, so code holding it must not call fetchByLocale.
     */
    private val fetchMutex = Mutex()

    // Start flow collection only when strings are requested for the first time
    private val stringsState by lazy {
        // The null start value lets observers, through filterNotNull, wait for the first combine
        // result, so getString suspends until strings are read once.
        val flow = MutableStateFlow<Result<Map<String, String>>?>(null)
        // Collection lives in the injected scope and runs until that scope is cancelled, not while
        // subscribers exist.
        observeStringsInternal()
            .onEach { strings ->
                flow.emit(strings.mapCatching { it ?: emptyMap() })
                Logger.info("CdnInteractorImpl.observeStringsState(): $strings")
            }
            .launchIn(scope)
        flow
    }

    /**
     * Failures inside fetchResources are logged and stored as request info, not thrown, so this
     * returns failure only for exceptions that escape, such as those from fetchByLocale.
     */
    override suspend fun fetchResourcesAndActivate(activate: Boolean): Result<Unit> =
        runCatching {
            fetchResources()
            if (activate) {
                // Downloads strings only when the default locale's country has no stored entry.
                fetchByLocale(Locale.getDefault())
            }
        }

    override suspend fun fetchResources() {
        Logger.info("CdnInteractorImpl.fetchResourcesVersion called")
        // The scope makes all three async jobs finish before withLock releases the mutex.
        coroutineScope {
            fetchMutex.withLock {
                val versionResult = cdnRepository.fetchResourcesVersion()
                if (versionResult.isFailure) {
                    Logger.error(
                        "CdnInteractorImpl.fetchResourcesVersion failed to fetch resources version file",
                        throwable = versionResult.exceptionOrNull(),
                    )
                    // A failed version fetch is recorded as unsuccessful and no resources are
                    // touched.
                    resourcesDataStore.saveLastResourcesRequestInfo(
                        CdnRequestInfo(requestTime = timeProvider.currentTimeMillis(), successful = false)
                    )
                    return@withLock
                }

                // mapCatching turns the exception rethrown below into a failed result instead of
                // letting it escape.
                val result = versionResult.mapCatching { remoteResources ->
                    // Fetch strings, raw resources and clean up stale raw files in parallel
                    val anyFailure = listOf(
                        async { fetchStrings(remoteResources, false) },
                        async { fetchRaw(remoteResources) },
                        async { cleanupLocalResources(remoteResources) },
                    ).awaitAll().firstOrNull { it.isFailure }
                    // Only the first failure in list order is kept: if raw and cleanup both fail,
                    // the raw error is recorded and the cleanup error is only logged inside its
                    // own function.
                    anyFailure?.getOrThrow()
                    Unit
                }

                // Whether it succeeded or failed, the request time is saved with successful equal
                // to result.isSuccess.
                if (result.isFailure) {
                    Logger.error(
                        "CdnInteractorImpl.fetchResourcesVersion failed during resources update",
                        throwable = result.exceptionOrNull(),
                    )
                }
                // set last fetch info
                resourcesDataStore.saveLastResourcesRequestInfo(
                    CdnRequestInfo(requestTime = timeProvider.currentTimeMillis(), successful = result.isSuccess)
                )
            }
        }
    }

    /**
     * Waits for the first non-null strings state, which also starts the lazy collection on first
     * use.
     */
    override suspend fun getString(key: String): Result<String?> =
        observeString(key).first()

    override fun observeString(key: String): Flow<Result<String?>> =
        stringsState
            .filterNotNull()
            .map { strings ->
                strings.map { stringsMap ->
                    val value = stringsMap[key] ?: endpoint.getLocalStringResource(key, Locale.getDefault())

                    Logger.info("CdnInteractorImpl.getString called with result $value for key $key")
                    return@map value
                }
            }

    override fun observeRawFilesStates(): Flow<List<CdnResourcesVersionDto>> =
        resourcesDataStore.observeVersions()
            .map { versions ->
                versions.filter { it.type == CdnResourcesTypeDto.Raw }
            }

    /**
     * Resolves to <raw path>/raw/<id> when a Raw version with that id is stored, else null; the
     * file's existence is not checked.
     */
    override fun observeRawResource(id: String): Flow<File?> =
        resourcesDataStore.observeVersions()
            .map { versions ->
                versions.firstOrNull { it.type == CdnResourcesTypeDto.Raw && it.id == id }
            }
            .map { version ->
                version?.let { File(File(cdnRepository.getRawResourcesPath(), "raw"), it.id) }
            }

    // Re-reads the strings of the current locale whenever the stored strings or the locale change
    private fun observeStringsInternal(): Flow<Result<Map<String, String>?>> =
        combine(resourcesDataStore.observeStrings(), endpoint.observeLocale()) { _, locale ->
            runCatching {
                // Runs first so a missing locale is downloaded; saving it makes observeStrings
                // emit again, and on that rerun the check finds the entry and skips the fetch.
                fetchByLocale(locale)

                // Reads the store again instead of using combine's value, because fetchByLocale
                // may have just written new strings.
                val strings = resourcesDataStore.observeStrings().first()

                val filteredStrings = strings?.firstOrNull {
                    // Entries are matched by the locale's country code, so Locale("en", "US")
                    // selects the entry whose locale is "US".
                    it.locale == locale.country
                }?.strings

                return@runCatching filteredStrings
            }
        }

    private suspend fun fetchByLocale(locale: Locale) {
        // A null store also counts as missing, so the first run always fetches.
        if (!isNeedToFetchByLocale(locale)) return

        val versions = resourcesDataStore.observeVersions().first()
        // The check runs before the lock is taken, so two callers can both pass it and then fetch
        // one after the other.
        fetchMutex.withLock {
            fetchStrings(versions, true)
        }
    }

    private suspend fun isNeedToFetchByLocale(locale: Locale): Boolean {
        val strings = resourcesDataStore.observeStrings().first()
        return strings?.none { it.locale == locale.country } ?: true
    }

    private suspend fun fetchStrings(
        remoteResources: List<CdnResourcesVersionDto>,
        withLocale: Boolean,
    ): Result<Unit> {
        Logger.info(if (withLocale) "CdnInteractorImpl.fetchStrings called with locale" else "CdnInteractorImpl.fetchStrings called")

        // Only a failure of the version request fails this Result; failures for single locales are
        // logged and ignored.
        return cdnRepository.fetchStringsVersion()
            .mapCatching { cdnStringsVersions ->
                // Store information about all fetched locales
                resourcesDataStore.setStringVersions(cdnStringsVersions)

                // Filter out not-actual locales
                val locales = resourcesDataStore.observeStrings().first()?.map { it.locale } ?: listOf()
                // Without withLocale, only locales already stored are refreshed: stored [US] and
                // remote [US, DE] fetch US only; withLocale fetches both.
                cdnStringsVersions
                    .filter { cdnStringsVersionDto ->
                        locales.any { it == cdnStringsVersionDto.locale } || withLocale
                    }
                    .forEach { cdnStringsVersionDto ->
                        cdnRepository.fetchStringsByLocale(cdnStringsVersionDto)
                            .onSuccess { cdnStringsDto ->
                                if (cdnStringsDto != null) {
                                    // Version and strings are saved only for a non-null body, so a
                                    // null response leaves the stored locale as it was.
                                    resourcesDataStore.saveLocalStringsVersion(cdnStringsVersionDto)
                                    resourcesDataStore.saveLocalStrings(cdnStringsDto)
                                    Logger.info("CdnInteractorImpl.fetchStrings successfully updated strings for locale $cdnStringsDto")
                                }
                            }
                            .onFailure { err ->
                                Logger.error(
                                    "CdnInteractorImpl.fetchStrings failed to fetch strings",
                                    throwable = err,
                                )
                            }
                    }
            }
    }

    private suspend fun fetchRaw(
        versions: List<CdnResourcesVersionDto>,
    ): Result<Unit> {
        // Filter out already obtained resources
        val rawLocalVersions = resourcesDataStore.observeVersions().first()

        // Keeps Raw entries whose id and version bytes differ from every stored entry: stored id
        // "a" with version [1] and remote "a" with [2] is fetched again.
        val idsToFetch = versions.filter { remote ->
            remote.type == CdnResourcesTypeDto.Raw &&
                    rawLocalVersions.none { local ->
                        (local.id == remote.id) && local.version.contentEquals(remote.version)
                    }
        }

        return rawFetchImpl(idsToFetch)
    }

    private suspend fun rawFetchImpl(idsToFetch: List<CdnResourcesVersionDto>): Result<Unit> {
        // Fetch all resources in parallel
        val results = coroutineScope {
            // One async per resource; coroutineScope returns once every download has finished.
            idsToFetch.map { remoteVersionToFetch ->
                async {
                    cdnRepository.fetchRawResource(remoteVersionToFetch.id)
                        .mapCatching {
                            // The version is saved only after a successful download, so a failed
                            // resource still differs from the store and is tried again on the next
                            // fetch.
                            resourcesDataStore.saveLocalResourceVersion(remoteVersionToFetch)

                            Logger.info("CdnInteractorImpl.fetchRaw successfully fetched $remoteVersionToFetch")
                        }
                        .onFailure {
                            // Reports one analytics event per failed resource, with an empty
                            // bundle.
                            analytics.reportEvent(bundleOf(), "cdn_download_resource_save_err")

                            Logger.error("CdnInteractorImpl.fetchRaw failed to fetch $remoteVersionToFetch", throwable = it)
                        }
                }
            }.awaitAll()
        }

        // Every download is attempted; the first failure in input order is returned.
        return results.firstOrNull { it.isFailure } ?: Result.success(Unit)
    }

    /**
     * Deletes local raw files that are no longer listed in the remote resources
     * together with their records in the data store.
     */
    private suspend fun cleanupLocalResources(remoteResources: List<CdnResourcesVersionDto>): Result<Unit> {
        Logger.info("CdnInteractorImpl.cleanupLocalResources called")
        // Listing and deleting files run on the IO dispatcher.
        return withContext(Dispatchers.IO) {
            // listFiles gives null when the raw directory does not exist, which leads to success
            // below.
            val allFiles = File(cdnRepository.getRawResourcesPath(), "raw").listFiles()
            // A file is stale when no remote Raw entry has its name as id; fold goes on after a
            // failed delete, so every stale file is tried.
            val allDeleted = allFiles
                ?.filter { resource ->
                    remoteResources.none { version ->
                        version.type == CdnResourcesTypeDto.Raw && version.id == resource.name
                    }
                }
                ?.fold(true) { deletedSoFar, file ->
                    val name = file.name
                    val deleted = file.delete()
                    if (deleted) {
                        // The stored record is removed only after its file is deleted, so an
                        // undeleted file keeps its record and is tried again on the next cleanup.
                        resourcesDataStore.cleanupLocalResource { version ->
                            version.type == CdnResourcesTypeDto.Raw && version.id == name
                        }
                    }

                    if (!deleted)
                        Logger.warn("CdnInteractorImpl.cleanupLocalResources failed to cleanup ${file.path}")

                    deletedSoFar && deleted
                }

            // Both null (no directory) and true count as success; only a failed delete yields
            // failure.
            if (allDeleted != false) {
                Result.success(Unit)
            } else {
                Result.failure(RuntimeException("Failed to cleanup raw files"))
            }
        }
    }
}
