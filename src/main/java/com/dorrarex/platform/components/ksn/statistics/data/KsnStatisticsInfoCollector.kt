/*
 * Turns each Preferences snapshot into the statistics list, decoded from the stored JSON or, when
 * absent, built from configuration defaults, and writes that list back under the same key before
 * emitting it downstream.
 */
package com.dorrarex.platform.components.ksn.statistics.data

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.dorrarex.platform.components.ksn.statistics.data.model.KsnStatisticInfoDto
import com.dorrarex.platform.components.ksn.statistics.data.model.KsnStatisticTypeDto
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

internal class KsnStatisticsInfoCollector(
    private val downstream: FlowCollector<List<KsnStatisticInfoDto>>,
    private val store: DefaultKsnStatisticsDataStore
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val result = value[DefaultKsnStatisticsDataStore.statisticsInfoKey]?.let {
            store.json.decodeFromString<List<KsnStatisticInfoDto>>(it)
        } ?: store.configuration.defaultStatisticsEnabled.let {
            when {
                // Enabled defaults mean KSNQ2 off and LIN on; otherwise the empty list makes every
                // type read as disabled.
                it -> listOf(
                    KsnStatisticInfoDto(type = KsnStatisticTypeDto.KSNQ2, enabled = false),
                    KsnStatisticInfoDto(type = KsnStatisticTypeDto.LIN, enabled = true),
                )
                else -> emptyList()
            }
        }.also {
            // Runs even for a just-decoded list, so the stored JSON is rewritten on every
            // snapshot.
            store.dataStore.edit { prefs ->
                prefs[DefaultKsnStatisticsDataStore.statisticsInfoKey] = store.json.encodeToString(it)
            }
        }

        downstream.emit(result)
    }
}
