package com.dorrarex.platform.components.configuration.cdn.data

import androidx.datastore.preferences.core.Preferences
import com.dorrarex.platform.components.configuration.cdn.data.models.CdnStringsDto
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable

internal class CdnStringsMapper(
    private val downstream: FlowCollector<List<CdnStringsDto>?>,
    private val resourcesStore: CdnResourcesDataStoreImpl
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        downstream.emit(
            value[CdnResourcesDataStoreImpl.stringsKey]?.let {
                resourcesStore.json.decodeFromString(
                    ListSerializer(CdnStringsDto.serializer()).nullable,
                    it
                )
            }
        )
    }
}
