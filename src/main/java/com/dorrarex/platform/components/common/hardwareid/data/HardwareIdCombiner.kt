package com.dorrarex.platform.components.common.hardwareid.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import unnamed.HardwareId

// Builds a full hardware id from the raw id and the current hashed ids in the store.
internal class HardwareIdCombiner(
    private val downstream: FlowCollector<HardwareId>,
    private val store: HardwareIdDataStoreImpl
) : FlowCollector<Preferences> {

    /**
     * The raw id and both hashed ids all come from value, so they always belong to the same
     * snapshot.
     */
    override suspend fun emit(value: Preferences) {
        downstream.emit(
            HardwareId(
                value[HardwareIdDataStoreImpl.hardwareIdKey] ?: "",
                value[HardwareIdDataStoreImpl.md5HardwareIdKey] ?: "",
                flow<String> { Sha256HardwareIdMapper(this).emit(value) }.first()
            )
        )
    }
}
