/*
 * Stores FaviconData records as JSON strings in a Preferences DataStore, with one entry per
 * entityId. A save encodes the whole record and overwrites its entityId's entry, and a read
 * decodes that entry from the current snapshot. The suspending methods do the work, and the other
 * variants either launch them in appScope or block on them. Failures other than cancellation are
 * swallowed, so callers see null or nothing.
 */
package com.dorrarex.passwordmanager.data.favicon

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

internal class FaviconDataStoreImpl(
    applicationContext: Context,
    private val appScope: CoroutineScope,
) : FaviconDataStore {

    /**
     * The DataStore runs in its own IO scope, separate from appScope, and the SupervisorJob keeps
     * one failed child from cancelling that scope.
     */
    private val dataStore = PreferenceDataStoreFactory.create(
        scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
        produceFile = { applicationContext.preferencesDataStoreFile("favicon_data") },
    )

    private val json = Json {
        prettyPrint = false
        // This lets stored JSON with extra fields that FaviconData does not declare still decode.
        ignoreUnknownKeys = true
        isLenient = true
    }

    override fun saveFaviconDataAsync(faviconData: FaviconData) {
        appScope.launch {
            saveFaviconData(faviconData)
        }
    }

    /**
     * Returns null when no entry exists for entityId, or when reading or decoding throws.
     */
    override suspend fun getFaviconData(entityId: String): FaviconData? =
        runCatching {
            // first() takes only the current snapshot, so the call returns rather than following
            // later edits.
            dataStore.data
                .map { faviconDataEncoded ->
                    val rawData = faviconDataEncoded[stringPreferencesKey(entityId)]

                    if (rawData != null) {
                        json.decodeFromString<FaviconData>(rawData)
                    } else {
                        null
                    }
                }
                .first()
        }.onFailure { error ->
            // Cancellation must reach the caller; other failures yield null
            if (error is CancellationException) throw error
        }.getOrNull()

    override fun getFaviconDataBlocking(entityId: String): FaviconData? {
        // This blocks the calling thread until the DataStore read completes.
        return runBlocking {
            getFaviconData(entityId)
        }
    }

    override suspend fun saveFaviconData(faviconData: FaviconData) {
        runCatching {
            dataStore.edit { faviconDataEncoded ->
                faviconDataEncoded[stringPreferencesKey(faviconData.entityId)] = json.encodeToString(faviconData)
            }
        }.onFailure { error ->
            if (error is CancellationException) throw error
        }
    }

    fun saveFaviconDataBlocking(faviconData: FaviconData) {
        runBlocking {
            saveFaviconData(faviconData)
        }
    }

    private companion object {
        private val TAG = FaviconDataStoreImpl::class.simpleName
    }
}
