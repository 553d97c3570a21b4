/*
 * Emits the stored last version code from each Preferences snapshot, or null when
 * saveLastVersionCode has never written one.
 */
package com.dorrarex.platform.components.ksn.statistics.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class LastVersionCodeCollector(
    private val downstream: FlowCollector<Long?>,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[DefaultKsnStatisticsDataStore.lastVersionCodeKey])
    }
}
