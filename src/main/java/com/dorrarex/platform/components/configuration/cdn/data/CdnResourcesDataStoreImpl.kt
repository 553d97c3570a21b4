/*
 * Persists CDN resource state in a Preferences DataStore as JSON strings, with separate keys for
 * the last request info, the per-type resource versions and the strings. Reads go through
 * dataStore.data, either as one-shot snapshots or as flows decoded by mapper collectors. Each
 * version edit reads the list, changes it in memory, pushes it to resourcesVersionFlow and writes
 * it back, all under one mutex, so concurrent edits through this instance do not overwrite each
 * other.
 */
package com.dorrarex.platform.components.configuration.cdn.data

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.dorrarex.platform.components.configuration.cdn.data.models.CdnRequestInfo
import com.dorrarex.platform.components.configuration.cdn.data.models.CdnResourcesVersionDto
import com.dorrarex.platform.components.configuration.cdn.data.models.CdnStringsDto
import com.dorrarex.platform.components.configuration.cdn.domain.CleanupLocalResourcesMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import unnamed.CdnResourcesDataStore
import unnamed.DispatchersProvider
import unnamed.ComponentsCdnConfiguration

internal class CdnResourcesDataStoreImpl(
    configuration: ComponentsCdnConfiguration,
    dispatchersProvider: DispatchersProvider
) : CdnResourcesDataStore {
    companion object {
        val lastResourcesRequestInfoKey =
            stringPreferencesKey("KEY_LAST_RESOURCES_REQUEST_INFO")
        val resourcesVersionKey = stringPreferencesKey("KEY_RESOURCES_VERSION")
        val stringsKey = stringPreferencesKey("KEY_STRINGS")
    }
    /**
     * The DataStore's internal scope runs on the provider's main dispatcher and is not cancelled
     * anywhere in this class.
     */
    private val dataStore = PreferenceDataStoreFactory.create(
        scope = CoroutineScope(dispatchersProvider.main),
        produceFile = { configuration.resourcesDataStoreFile }
    )
    /**
     * Guards the read-modify-write of the versions list; without it two callers could read the
     * same list and one write would be lost.
     */
    private val mutex = Mutex()
    val json = Json { }

    /**
     * With no replay, only collectors already active see updates; up to two undelivered lists are
     * buffered and the oldest is dropped when full, so tryEmit never suspends or fails.
     */
    val resourcesVersionFlow = MutableSharedFlow<List<CdnResourcesVersionDto>?>(
        replay = 0,
        extraBufferCapacity = 2,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /** The last resources request, null before the first. */
    override val flow: Flow<CdnRequestInfo?> = flow { dataStore.data.collect(RequestInfoMapper(this, this@CdnResourcesDataStoreImpl)) }

    override suspend fun setLastResourcesRequestInfo(info: CdnRequestInfo) {
        dataStore.edit { preferences ->
            preferences[lastResourcesRequestInfoKey] = json.encodeToString(info)
        }
    }

    override suspend fun setStrings(strings: CdnStringsDto) {
        dataStore.edit { preferences ->
            preferences.appendStrings(strings, this)
        }
    }

    /**
     * Takes only the current snapshot via first(); returns null when nothing was stored.
     */
    override suspend fun getResourcesVersions(): List<CdnResourcesVersionDto>? {
        return dataStore.data.map { preferences ->
            preferences[resourcesVersionKey]?.let {
                json.decodeFromString(ListSerializer(CdnResourcesVersionDto.serializer()), it)
            }
        }.first()
    }

    override suspend fun saveLocalResourceVersion(version: CdnResourcesVersionDto) {
        mutex.withLock {
            val versions = getResourcesVersions()?.toMutableList() ?: mutableListOf()
            // Replaces any entry of the same type, so the new one ends up last: stored [A(type x),
            // B(type y)] plus C(type x) becomes [B, C].
            versions.removeAll { it.type == version.type }
            versions.add(version)
            // Emitted before the edit below, so observers can see the list before it is persisted.
            resourcesVersionFlow.tryEmit(versions)
            dataStore.edit { preferences ->
                preferences[resourcesVersionKey] = json.encodeToString(versions)
            }
        }
    }

    override fun observeStrings(): Flow<List<CdnStringsDto>?> {
        val data = dataStore.data
        // Each preferences update is decoded into the stored strings list
        return object : Flow<List<CdnStringsDto>?> {
            /**
             * Each collector starts its own collection of dataStore.data; buffer() runs decoding
             * in a separate coroutine ahead of a slow collector.
             */
            override suspend fun collect(collector: FlowCollector<List<CdnStringsDto>?>) {
                data.collect(CdnStringsMapper(collector, this@CdnResourcesDataStoreImpl))
            }
        }.buffer()
    }

    override suspend fun removeLocalResourceVersion(predicate: CleanupLocalResourcesMapper) {
        mutex.withLock {
            // Keeps only versions for which the predicate returns true; with nothing stored the
            // result is an empty list, which is still emitted and written.
            val versions = getResourcesVersions()?.filter(predicate)?.toMutableList() ?: mutableListOf()
            resourcesVersionFlow.tryEmit(versions)
            dataStore.edit { preferences ->
                preferences[resourcesVersionKey] = json.encodeToString(versions)
            }
        }
    }
}
