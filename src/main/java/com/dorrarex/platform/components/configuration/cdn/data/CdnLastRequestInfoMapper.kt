/*
 * Decodes the last request info JSON from each Preferences snapshot and emits it downstream,
 * emitting null when the key is absent or holds a JSON null.
 */
package com.dorrarex.platform.components.configuration.cdn.data

import androidx.datastore.preferences.core.Preferences
import com.dorrarex.platform.components.configuration.cdn.data.models.CdnRequestInfo
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.builtins.nullable

internal class CdnLastRequestInfoMapper(
    private val downstream: FlowCollector<CdnRequestInfo?>,
    private val cdnStore: CdnDataStoreImpl
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        downstream.emit(value[CdnDataStoreImpl.LAST_REQUEST_INFO_KEY]?.let {
            // Malformed JSON throws here and ends the collection.
            cdnStore.json.decodeFromString(CdnRequestInfo.serializer().nullable, it)
        })
    }
}
