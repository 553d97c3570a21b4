/*
 * Maps each preferences snapshot to a HardwareId and sends it downstream. The raw id comes from
 * the emitted snapshot, but each hash is read with its own first() on the store's data, so the
 * three fields can come from different snapshots.
 */
package com.dorrarex.platform.components.common.hardwareid.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.FlowCollector as Emitter
import unnamed.HardwareId

internal class HardwareIdCollector(
    private val downstream: Emitter<HardwareId>,
    private val store: HardwareIdDataStoreImpl
) : Emitter<Preferences> {

    override suspend fun emit(value: Preferences) {

        // A missing key becomes an empty string rather than an error, and both hashes use the same
        // default.
        val hardwareId = value[HardwareIdDataStoreImpl.hardwareIdKey] ?: ""

        val sha256 = store.dataStore.data.map { preferences ->
            preferences[HardwareIdDataStoreImpl.sha256HardwareIdKey] ?: ""
        }.first()

        val md5 = store.dataStore.data.map { preferences ->
            preferences[HardwareIdDataStoreImpl.md5HardwareIdKey] ?: ""
        }.first()

        downstream.emit(
            HardwareId(
                hardwareId,
                md5,
                sha256
            )
        )
    }
}
