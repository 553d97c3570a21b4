package com.dorrarex.platform.components.common.hardwareid.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import unnamed.HardwareId

// Builds a full hardware id from the raw id and the current hashed ids in the store.
internal class HardwareIdCombiner(
    private val downstream: FlowCollector<HardwareId>,
    private val store: HardwareIdDataStoreImpl
) : FlowCollector<Preferences> {

    /**
     * Only the raw id comes from value. Both hashed ids are read again from the store, so after a
     * concurrent edit they may come from a later snapshot.
     */
    override suspend fun emit(value: Preferences) {
        downstream.emit(
            HardwareId(
                value[HardwareIdDataStoreImpl.hardwareIdKey] ?: "",
                store.dataStore.data.map { it[HardwareIdDataStoreImpl.md5HardwareIdKey] ?: "" }.first(),
                flow<String> { store.dataStore.data.collect(Sha256HardwareIdMapper(this)) }.first()
            )
        )
    }
}
