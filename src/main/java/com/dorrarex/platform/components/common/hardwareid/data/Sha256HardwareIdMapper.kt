package com.dorrarex.platform.components.common.hardwareid.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

// Passes on the stored SHA-256 hardware id, or an empty string if none is stored.
internal class Sha256HardwareIdMapper(
    private val downstream: FlowCollector<String>
) : FlowCollector<Preferences> {

    /**
     * Runs for each Preferences snapshot collected, but HardwareIdCombiner keeps only the first.
     */
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[HardwareIdDataStoreImpl.sha256HardwareIdKey] ?: "")
    }
}
