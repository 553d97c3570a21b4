/*
 * Bridges a Preferences flow to a flag-list collector, relying on CdnDataStoreImpl for the storage
 * key and Json instance, and emits once downstream per snapshot.
 */
package com.dorrarex.platform.components.configuration.cdn.data

import androidx.datastore.preferences.core.Preferences
import com.dorrarex.platform.components.configuration.cdn.data.models.CdnFlagDto
import kotlinx.coroutines.flow.FlowCollector as Emitter
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable

internal class CdnFlagsCollector(
    private val downstream: Emitter<List<CdnFlagDto>?>,
    private val flagStore: CdnDataStoreImpl
) : Emitter<Preferences> {

    // Decodes the stored JSON flag list (if any) and forwards it downstream
    override suspend fun emit(value: Preferences) {
        downstream.emit(
            value[CdnDataStoreImpl.FLAGS_V2_KEY]?.let {
                // With the nullable serializer, a stored JSON null reaches downstream as null,
                // just like a missing key, while malformed text throws from emit.
                flagStore.json.decodeFromString(ListSerializer(CdnFlagDto.serializer()).nullable, it)
            }
        )
    }
}
