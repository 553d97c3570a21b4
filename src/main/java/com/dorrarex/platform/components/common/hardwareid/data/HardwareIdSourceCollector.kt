/*
 * Maps each preferences snapshot to the saved HardwareIdSource and sends it downstream, using
 * Unknown when no source is stored.
 */
package com.dorrarex.platform.components.common.hardwareid.data

import androidx.datastore.preferences.core.Preferences
import com.dorrarex.platform.components.common.hardwareid.model.HardwareIdSource
import kotlinx.coroutines.flow.FlowCollector as Emitter

internal class HardwareIdSourceCollector(
    private val downstream: Emitter<HardwareIdSource>
): Emitter<Preferences> {

    override suspend fun emit(value: Preferences) {

        // The saved text must exactly match a constant name, because valueOf throws for any other
        // string.
        val source = value[HardwareIdDataStoreImpl.hardwareSourceKey]
            ?.let { HardwareIdSource.valueOf(it) }
            ?: HardwareIdSource.Unknown

        downstream.emit(source)
    }
}
