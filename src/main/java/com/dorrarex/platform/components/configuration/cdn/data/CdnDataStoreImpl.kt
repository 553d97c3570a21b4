/*
 * Persists CDN flag data in a Preferences DataStore whose file comes from the configuration, after
 * migrating the SharedPreferences named by fileName into it. Writes are suspend edits that store
 * values as JSON strings under the companion keys. The two flows are cold and read the store
 * through their collector classes, so json, declared last, is already set before any read or write
 * runs.
 */
package com.dorrarex.platform.components.configuration.cdn.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.dorrarex.platform.components.configuration.cdn.data.models.CdnFlagDto
import com.dorrarex.platform.components.configuration.cdn.data.models.CdnRequestInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import unnamed.CdnDataStore
import unnamed.ComponentsCdnConfiguration
import unnamed.DispatchersProvider

/**
 * Implementation of the [CdnDataStore].
 * Based on Jetpack Preferences Datastore.
 */
internal class CdnDataStoreImpl(
    configuration: ComponentsCdnConfiguration,
    context: Context,
    dispatchersProvider: DispatchersProvider
) : CdnDataStore {

    /**
     * DataStore work, including the one-time migration before the first read or edit, runs in this
     * scope on the main dispatcher.
     */
    val dataStore: DataStore<Preferences> = PreferenceDataStoreFactory.create(
        migrations = listOf(SharedPreferencesMigration(context, fileName)),
        scope = CoroutineScope(dispatchersProvider.main)
    ) {
        configuration.datastoreFile
    }

    /** The fetched flags as kept, and the last request's outcome; null while none is kept. */
    val flags: Flow<List<CdnFlagDto>?> = flow { dataStore.data.collect(CdnFlagsCollector(this, this@CdnDataStoreImpl)) }
    val lastRequestInfo: Flow<CdnRequestInfo?> = flow { dataStore.data.collect(CdnLastRequestInfoMapper(this, this@CdnDataStoreImpl)) }

    override suspend fun setFlags(value: List<CdnFlagDto>) {
        dataStore.edit {
            // Flags go under the v2 key and the older key is dropped in the same edit, so after
            // this call only the v2 key holds flags; an empty list is stored as "[]".
            it[FLAGS_V2_KEY] = json.encodeToString(value)
            it.remove(FLAGS_KEY)
        }
    }

    override suspend fun setLastRequestInfo(info: CdnRequestInfo?) {
        dataStore.edit {
            // A null info is written as the JSON text null rather than removing the key.
            it[LAST_REQUEST_INFO_KEY] = json.encodeToString(info)
        }
    }

    /**
     * Clears the activated flags; the fetched flags stay.
     */
    override suspend fun removeActivatedFlags() {
        dataStore.edit {
            it.remove(ACTIVATED_FLAGS_KEY)
        }
    }

    companion object {
        const val fileName = "cdn_storage"
        /**
         * Older flags key, cleared by setFlags.
         */
        val FLAGS_KEY = stringPreferencesKey("KEY_FLAGS")
        val FLAGS_V2_KEY = stringPreferencesKey("KEY_FLAGS_V2")
        val LAST_REQUEST_INFO_KEY = stringPreferencesKey("KEY_LAST_REQUEST_INFO")
        val ACTIVATED_FLAGS_KEY = stringPreferencesKey("KEY_ACTIVATED_FLAGS")
    }

    val json = Json {
        // Fields the DTO classes don't declare are skipped instead of failing the decode.
        ignoreUnknownKeys = true
    }
}
