/*
 * Keeps KSN statistics settings in a Preferences DataStore file under the configured work
 * directory. The statisticsInfo flow maps every stored snapshot through
 * KsnStatisticsInfoCollector, which decodes or seeds the list using this class's json and key, and
 * drops consecutive equal lists. saveLastVersionCode writes the version code that
 * LastVersionCodeCollector later reads under the companion's key.
 */
package com.dorrarex.platform.components.ksn.statistics.data

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import java.io.File
import com.dorrarex.platform.components.ksn.statistics.data.model.KsnStatisticInfoDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.serialization.json.Json
import unnamed.CoroutineDispatchers
import unnamed.DispatchersProvider
import unnamed.KsnStatisticsConfiguration
import unnamed.KsnStatisticsDataStore

internal class DefaultKsnStatisticsDataStore(
    val configuration: KsnStatisticsConfiguration,
    dispatchersProvider: DispatchersProvider
) : KsnStatisticsDataStore {
    /**
     * DataStore work runs on a scope built from the main dispatcher, which requires
     * dispatchersProvider to be a CoroutineDispatchers.
     */
    val dataStore =
        PreferenceDataStoreFactory.create(
            scope = CoroutineScope((dispatchersProvider as CoroutineDispatchers).main),
            produceFile = {
                File(configuration.workDirectory, "ksn_statistics.preferences_pb")
            }
        )

    /**
     * Default settings, used for both decoding and re-encoding the stored list.
     */
    val json: Json = Json {}

    // Stored statistics info, falling back to (and persisting) the defaults when nothing is stored yet
    val statisticsInfo: Flow<List<KsnStatisticInfoDto>> = dataStore.data.let { data ->
        object : Flow<List<KsnStatisticInfoDto>> {
            override suspend fun collect(collector: FlowCollector<List<KsnStatisticInfoDto>>) {
                // Each collection of statisticsInfo starts its own collection of dataStore.data.
                data.collect(KsnStatisticsInfoCollector(collector, this@DefaultKsnStatisticsDataStore))
            }
        }
    }.distinctUntilChanged()

    /**
     * Stores version code of the app
     */
    suspend fun saveLastVersionCode(lastVersionCode: Long) {
        dataStore.edit { it[lastVersionCodeKey] = lastVersionCode }
    }


    /**
     * Renaming these key strings leaves previously stored values unread.
     */
    companion object {
        val statisticsInfoKey: Preferences.Key<String> = stringPreferencesKey("KEY_KSN_STATISTICS_INFO")
        val lastVersionCodeKey: Preferences.Key<Long> = longPreferencesKey("LAST_VERSION_CODE")
    }
}
