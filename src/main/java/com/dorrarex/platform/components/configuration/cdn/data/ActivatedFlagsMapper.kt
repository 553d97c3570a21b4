/*
 * Adapts a Preferences stream for collect: each snapshot's stored JSON string is decoded with the
 * CdnDataStoreImpl instance's json into a map with nullable values and emitted downstream.
 */
package com.dorrarex.platform.components.configuration.cdn.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

internal class ActivatedFlagsMapper(
    private val downstream: FlowCollector<Map<String, String?>?>,
    private val cdnStore: CdnDataStoreImpl
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        downstream.emit(
            value[CdnDataStoreImpl.ACTIVATED_FLAGS_KEY]?.let {
                cdnStore.json.decodeFromString(
                    MapSerializer(String.serializer(), String.serializer().nullable).nullable,
                    it
                )
            }
        )
    }
}
